/*
 * Applies or clears the all-hours preset when checkAll on SetAlertTimeActivity is clicked. When it
 * is checked, the listener unticks checkPreferred, ticks all 24 hour boxes, and stores 1 in every
 * slot, with alertAllKey 1 and alertPreKey 0. When it is unchecked, it unticks checkPreferred and
 * every hour box, and stores 0 in every slot and in alertAllKey. Each path finishes with a single
 * commit on the activity's shared prefsEditor.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * As in ToggleGroupAListener, only the activity is held; checkAll, checkPreferred, the hour boxes
 * and prefsEditor are read on each click, so they must exist before the first one.
 */
class ToggleGroupBListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    ToggleGroupBListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The state of checkAll at click time picks the branch, so the next click takes the other
        // one.
        if(activity.checkAll.isChecked()){

            // Unticking checkPreferred keeps both presets from showing as active at once.
            activity.checkPreferred.setChecked(false);


            // Every hour checkbox, including hour12AM, is checked so the UI shows all 24 slots
            // selected.
            activity.hour1AM.setChecked(true);
            activity.hour2AM.setChecked(true);
            activity.hour3AM.setChecked(true);
            activity.hour4AM.setChecked(true);
            activity.hour5AM.setChecked(true);
            activity.hour6AM.setChecked(true);
            activity.hour7AM.setChecked(true);
            activity.hour8AM.setChecked(true);
            activity.hour9AM.setChecked(true);
            activity.hour10AM.setChecked(true);
            activity.hour11AM.setChecked(true);
            // hour12AM is ticked here, unlike in the preferred preset of ToggleGroupAListener,
            // which leaves it off.
            activity.hour12AM.setChecked(true);
            activity.hour12PM.setChecked(true);
            activity.hour1PM.setChecked(true);
            activity.hour2PM.setChecked(true);
            activity.hour3PM.setChecked(true);
            activity.hour4PM.setChecked(true);
            activity.hour5PM.setChecked(true);
            activity.hour6PM.setChecked(true);
            activity.hour7PM.setChecked(true);
            activity.hour8PM.setChecked(true);
            activity.hour9PM.setChecked(true);
            activity.hour10PM.setChecked(true);
            activity.hour11PM.setChecked(true);


            // All 24 slot keys are set to 1, one for each ticked box, so no slot keeps an older
            // value.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot1aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot2aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot3aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot4aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot5aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot6aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot7aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot8aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot9aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot10aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot11aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot12aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot13aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot14aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot15aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot16aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot17aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot18aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot19aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot20aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot21aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot22aKey,1);
            // Slots 23 and 24 are 1 here, whereas ToggleGroupAListener stores 0 for both.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot23aKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot24aKey, 1);
            // alertAllKey 1 with alertPreKey 0 mirrors the pair ToggleGroupAListener stores for
            // its preset.
            activity.prefsEditor.putInt(PreferenceKeys.alertAllKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertPreKey,0);
            // One commit saves the 26 values of this branch together.
            activity.prefsEditor.commit();

        }else{

            // checkPreferred is unticked even when clearing, so after this branch neither group
            // box is ticked.
            activity.checkPreferred.setChecked(false);


            // All 24 hour boxes are unticked, including any ticked by hand since the last group
            // click.
            activity.hour1AM.setChecked(false);
            activity.hour2AM.setChecked(false);
            activity.hour3AM.setChecked(false);
            activity.hour4AM.setChecked(false);
            activity.hour5AM.setChecked(false);
            activity.hour6AM.setChecked(false);
            activity.hour7AM.setChecked(false);
            activity.hour8AM.setChecked(false);
            activity.hour9AM.setChecked(false);
            activity.hour10AM.setChecked(false);
            activity.hour11AM.setChecked(false);
            activity.hour12AM.setChecked(false);
            activity.hour12PM.setChecked(false);
            activity.hour1PM.setChecked(false);
            activity.hour2PM.setChecked(false);
            activity.hour3PM.setChecked(false);
            activity.hour4PM.setChecked(false);
            activity.hour5PM.setChecked(false);
            activity.hour6PM.setChecked(false);
            activity.hour7PM.setChecked(false);
            activity.hour8PM.setChecked(false);
            activity.hour9PM.setChecked(false);
            activity.hour10PM.setChecked(false);
            activity.hour11PM.setChecked(false);


            // Every slot from 1 through 24 goes to 0, so no hour stays selected in preferences.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot1aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot2aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot3aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot4aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot5aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot6aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot7aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot8aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot9aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot10aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot11aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot12aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot13aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot14aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot15aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot16aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot17aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot18aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot19aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot20aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot21aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot22aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot23aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot24aKey,0);

            // Only alertAllKey is reset in this branch; alertPreKey keeps its stored value.
            activity.prefsEditor.putInt(PreferenceKeys.alertAllKey,0);
            // One commit saves the 25 writes of this branch.
            activity.prefsEditor.commit();

        }
    }
}
