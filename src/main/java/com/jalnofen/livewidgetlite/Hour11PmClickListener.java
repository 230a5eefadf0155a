package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour11PM checkbox as alert slot 23: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour11PmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour11PmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour11PM.isChecked()){

            // PM slots add 12 to the hour, so 11 PM is slot 23. The value is stored as int 1 or 0,
            // so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot23aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot23aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
