package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour10AM checkbox as alert slot 10: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour10AmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour10AmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour10AM.isChecked()){

            // AM slots keep the hour's own number, so 10 AM is slot 10. The value is stored as int
            // 1 or 0, so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot10aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot10aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
