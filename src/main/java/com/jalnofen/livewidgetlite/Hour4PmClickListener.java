package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour4PM checkbox as alert slot 16: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour4PmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour4PmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour4PM.isChecked()){

            // PM slots add 12 to the hour, so 4 PM is slot 16. The value is stored as int 1 or 0,
            // so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot16aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot16aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
