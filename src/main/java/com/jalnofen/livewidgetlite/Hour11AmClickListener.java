package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour11AM checkbox as alert slot 11: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour11AmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour11AmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour11AM.isChecked()){

            // AM slots keep the hour's own number, so 11 AM is slot 11. The value is stored as int
            // 1 or 0, so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot11aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot11aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
