/*
 * Stores the UK choice of the speech-language radios. A single commit writes all three keys,
 * leaving UKL at 2 and the others at 0, so only one language holds 2 afterwards.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class UkRadioClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    UkRadioClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Selects UK speech: USL 0, UKL 2, ENGL 0.
        activity.prefsEditor.putInt("USL", 0);
        activity.prefsEditor.putInt("UKL", 2);
        activity.prefsEditor.putInt("ENGL", 0);
        activity.prefsEditor.commit();
    }

}
