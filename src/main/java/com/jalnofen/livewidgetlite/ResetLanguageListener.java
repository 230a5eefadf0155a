/*
 * Writes fixed values to the USL, UKL and ENGL preferences through the activity's shared editor.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ResetLanguageListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    ResetLanguageListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.prefsEditor.putInt("USL", 0);
        activity.prefsEditor.putInt("UKL", 0);
        activity.prefsEditor.putInt("ENGL", 2);
        // The three values are saved by one commit, so they are stored together rather than one by
        // one.
        activity.prefsEditor.commit();
    }

}
