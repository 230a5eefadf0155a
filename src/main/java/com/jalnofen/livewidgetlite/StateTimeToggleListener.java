/*
 * Copies the checkTimeActivate box into the statetime preference: 1 while it is checked and 0
 * otherwise.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class StateTimeToggleListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    StateTimeToggleListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Each click commits at once, so the stored value follows every change without a separate
        // save step.
        if(activity.checkTimeActivate.isChecked()){

            activity.prefsEditor.putInt("statetime",1);
            activity.prefsEditor.commit();

        }else{

            activity.prefsEditor.putInt("statetime",0);
            activity.prefsEditor.commit();

        }
    }
}
