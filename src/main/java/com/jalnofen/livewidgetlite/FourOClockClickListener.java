package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores 4 as the morning alert hour and clears the radios of the other group (8 to 11), so stored
 * value and UI agree.
 */
class FourOClockClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    FourOClockClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The 4, 5, 8 and 9 buttons share this key, so only the last one pressed is kept. commit()
        // writes it before this method goes on.
        activity.prefsEditor.putInt(PreferenceKeys.morningAlertTimeKey,4);
        activity.prefsEditor.commit();

        activity.eightOClock.setChecked(false);
        activity.nineOClock.setChecked(false);
        activity.tenOClock.setChecked(false);
        activity.elevenOClock.setChecked(false);

    }
}
