package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour6PM checkbox as alert slot 18: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour6PmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour6PmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour6PM.isChecked()){

            // PM slots add 12 to the hour, so 6 PM is slot 18. The value is stored as int 1 or 0,
            // so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot18aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot18aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
