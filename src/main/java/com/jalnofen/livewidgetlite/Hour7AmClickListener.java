package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour7AM checkbox as alert slot 7: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour7AmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour7AmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour7AM.isChecked()){

            // AM slots keep the hour's own number, so 7 AM is slot 7. The value is stored as int 1
            // or 0, so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot7aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot7aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
