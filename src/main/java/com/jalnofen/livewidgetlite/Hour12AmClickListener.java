package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour12AM checkbox as alert slot 24: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour12AmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour12AmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour12AM.isChecked()){

            // Midnight is slot 24, not 0, so the keys stay within 1 to 24. The value is stored as
            // int 1 or 0; read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot24aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot24aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
