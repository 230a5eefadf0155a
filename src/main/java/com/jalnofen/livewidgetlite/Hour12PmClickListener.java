package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour12PM checkbox as alert slot 12: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour12PmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour12PmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour12PM.isChecked()){

            // Noon stays slot 12; only hours from 1 PM onward add 12. The value is stored as int 1
            // or 0, so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot12aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot12aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
