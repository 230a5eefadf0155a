/*
 * Each click alternates tapLockButton's text colour and the stored DTL value, picking the side by
 * a counter kept on UIActivity.
 */
package com.jalnofen.livewidgetlite;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * Toggles the tap-lock button between gray (DTL=0) and cyan (DTL=1), using tapLockTaps parity as
 * the on/off state.
 */
class ToggleTextColourListener implements View.OnClickListener {

    final UIActivity activity;


    ToggleTextColourListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;
        prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        prefsEditor = prefs.edit();

        // Even counts write 0 with gray text and odd counts write 1 with cyan, so the third click
        // (count 2) returns to gray. A negative odd count gives remainder -1 and still takes the
        // cyan branch.
        if (activity.tapLockTaps % 2 == 0) {


            activity.tapLockButton.setTextColor(Color.GRAY);
            prefsEditor.putInt("DTL", 0);
            prefsEditor.commit();

        }

        else {

            activity.tapLockButton.setTextColor(Color.CYAN);
            prefsEditor.putInt("DTL", 1);
            prefsEditor.commit();

        }
        // The counter moves on after the write, so the next click takes the other branch.
        activity.tapLockTaps++;
    }
}
