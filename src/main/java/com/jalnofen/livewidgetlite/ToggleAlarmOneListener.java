/*
 * Saves the hour1AM box state to alertSlot1aKey, 1 when it is checked and 0 when not, and commits
 * on each click.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ToggleAlarmOneListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    ToggleAlarmOneListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only this slot changes; alertPreKey, alertAllKey and the checkPreferred and checkAll
        // boxes keep their current values.
        if(activity.hour1AM.isChecked()){

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot1aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot1aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
