/*
 * Stores 11 under morningAlertTimeKey and clears the four hour checkboxes on SetAlertTimeActivity.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ResetAlertTimeListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    ResetAlertTimeListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.prefsEditor.putInt(PreferenceKeys.morningAlertTimeKey,11);
        // The preference is committed before the boxes change, and the boolean that commit returns
        // is not used.
        activity.prefsEditor.commit();

        activity.fourOClock.setChecked(false);
        activity.fiveOClock.setChecked(false);
        activity.sixOClock.setChecked(false);
        activity.sevenOClock.setChecked(false);

    }
}
