package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour2PM checkbox as alert slot 14: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour2PmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour2PmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour2PM.isChecked()){

            // PM slots add 12 to the hour, so 2 PM is slot 14. The value is stored as int 1 or 0,
            // so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot14aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot14aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
