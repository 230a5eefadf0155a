package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour4AM checkbox as alert slot 4: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour4AmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour4AmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour4AM.isChecked()){

            // AM slots keep the hour's own number, so 4 AM is slot 4. The value is stored as int 1
            // or 0, so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot4aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot4aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
