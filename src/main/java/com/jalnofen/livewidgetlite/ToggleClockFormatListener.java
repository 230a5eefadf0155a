/*
 * Each click writes one clock format to the default shared preferences and relabels twtfButton to
 * match, alternating from one call to the next.
 */
package com.jalnofen.livewidgetlite;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * Toggles the clock format between 12-hour (TWTF=0) and 24-hour (TWTF=1), using clockFormatTaps
 * parity as the state.
 */
class ToggleClockFormatListener implements View.OnClickListener {

    final UIActivity activity;

    ToggleClockFormatListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;
        // The default preferences are opened again on each click, so this listener holds nothing
        // but the activity.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        prefsEditor = prefs.edit();

        // An even count picks 12-hour: the first click (count 0) stores 0 and the second (count 1)
        // stores 1. The choice depends only on clockFormatTaps, never on the TWTF value already
        // stored.
        if (activity.clockFormatTaps % 2 == 0) {


            activity.twtfButton.setText("12 Hrs Clock");
            prefsEditor.putInt("TWTF", 0);
            prefsEditor.commit();

        }

        else {

            activity.twtfButton.setText("24 Hrs Clock");
            prefsEditor.putInt("TWTF", 1);
            prefsEditor.commit();

        }

        // The counter moves on after the write. Even if it overflows, the branches still
        // alternate: MAX_VALUE is odd, MIN_VALUE is even, and a negative odd count gives remainder
        // -1.
        activity.clockFormatTaps++;
    }

}
