/*
 * Stores the US choice of the speech-language radios. A single commit writes all three keys,
 * leaving USL at 2 and the others at 0, so only one language holds 2 afterwards.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class UsRadioClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    UsRadioClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Selects US speech: USL 2, UKL 0, ENGL 0.
        activity.prefsEditor.putInt("USL", 2);
        activity.prefsEditor.putInt("UKL", 0);
        activity.prefsEditor.putInt("ENGL", 0);
        activity.prefsEditor.commit();
    }

}
