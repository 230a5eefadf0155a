package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores 8 as the morning alert hour and clears the radios of the other group (4 to 7), so stored
 * value and UI agree.
 */
class EightOClockClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    EightOClockClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The 4, 5, 8 and 9 buttons all write this one key, so the last one pressed sets the hour.
        // commit() stores it before returning.
        activity.prefsEditor.putInt(PreferenceKeys.morningAlertTimeKey,8);
        activity.prefsEditor.commit();

        activity.fourOClock.setChecked(false);
        activity.fiveOClock.setChecked(false);
        activity.sixOClock.setChecked(false);
        activity.sevenOClock.setChecked(false);

    }
}
