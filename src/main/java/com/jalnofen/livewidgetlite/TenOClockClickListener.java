package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores 10 as the morning alert hour and clears the radios of the other group (4 to 7), so stored
 * value and UI agree.
 */
class TenOClockClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    TenOClockClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Stored and committed before the radios are touched.
        activity.prefsEditor.putInt(PreferenceKeys.morningAlertTimeKey,10);
        activity.prefsEditor.commit();

        // Clearing with setChecked fires no click listener, so 10 stays stored. The test counts
        // exactly one checked radio among hours 4 to 11.
        activity.fourOClock.setChecked(false);
        activity.fiveOClock.setChecked(false);
        activity.sixOClock.setChecked(false);
        activity.sevenOClock.setChecked(false);

    }
}
