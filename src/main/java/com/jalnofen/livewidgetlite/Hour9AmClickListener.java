package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour9AM checkbox as alert slot 9: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour9AmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour9AmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour9AM.isChecked()){

            // AM slots keep the hour's own number, so 9 AM is slot 9. The value is stored as int 1
            // or 0, so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot9aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot9aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
