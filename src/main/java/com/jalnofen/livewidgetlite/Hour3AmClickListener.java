package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Stores the hour3AM checkbox as alert slot 3: 1 when checked, 0 when not, committed straight
 * away.
 */
class Hour3AmClickListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    Hour3AmClickListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the state after the click has toggled the box.
        if(activity.hour3AM.isChecked()){

            // AM slots keep the hour's own number, so 3 AM is slot 3. The value is stored as int 1
            // or 0, so read it with getInt, not getBoolean.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot3aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot3aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
