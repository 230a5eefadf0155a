/*
 * Stores whether hour2AM is checked under alertSlot2aKey as 1 or 0, with an immediate commit.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ToggleAlarmTwoListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    ToggleAlarmTwoListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // ToggleGroupAListener and ToggleGroupBListener write this same key when a group box is
        // clicked, so whichever click comes last decides the stored value.
        if(activity.hour2AM.isChecked()){

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot2aKey,1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt(PreferenceKeys.alertSlot2aKey,0);
            activity.prefsEditor.commit();

        }
    }
}
