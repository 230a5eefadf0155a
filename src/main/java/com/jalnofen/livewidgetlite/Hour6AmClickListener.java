package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour6AM checkbox as alert slot 6: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour6AmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour6AmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour6AM.isChecked()){

            // AM slots keep the hour's own number, so 6 AM is slot 6. The value is stored as int 1
            // or 0, so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot6aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot6aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
