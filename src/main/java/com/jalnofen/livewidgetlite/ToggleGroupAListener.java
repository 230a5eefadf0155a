/*
 * Applies or clears the preferred-hours preset when checkPreferred on SetAlertTimeActivity is
 * clicked. When it is checked, the listener unticks checkAll and every hour box, ticks the boxes
 * from 7AM to 10PM, and stores 1 in slots 7 to 22 and 0 in the rest, with alertPreKey 1 and
 * alertAllKey 0. When it is unchecked, it unticks all boxes and stores 0 in all 24 slots and in
 * alertPreKey. Both paths write through the activity's shared prefsEditor and end with a single
 * commit.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Only the activity is captured at construction; the boxes and prefsEditor are read from it on
 * each click, so they must be set before the first click.
 */
class ToggleGroupAListener implements View.OnClickListener {

    final SetAlertTimeActivity activity;

    ToggleGroupAListener(SetAlertTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The branch follows the box's state at click time, so repeated clicks alternate between
        // applying and clearing the preset.
        if(activity.checkPreferred.isChecked()){

            // Unticking checkAll keeps the two group boxes exclusive; ToggleGroupBListener does
            // the same to checkPreferred.
            activity.checkAll.setChecked(false);


            // All 24 hour boxes are cleared first, including 1AM to 6AM, 12AM and 11PM, which the
            // preset leaves off, so earlier manual ticks do not survive.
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

            // preferred hours: 7AM to 10PM, excluding the 12AMA slot
            activity.hour7AM.setChecked(true);
            activity.hour8AM.setChecked(true);
            activity.hour9AM.setChecked(true);
            activity.hour10AM.setChecked(true);
            activity.hour11AM.setChecked(true);
            // hour12PM is the sixth box ticked; with the ten boxes from 1PM to 10PM after it,
            // sixteen boxes end up ticked.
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


            // Every slot key gets an explicit value, so the stored pattern is replaced whole
            // instead of being merged with the old one; slots 1 to 6 go to 0.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot1aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot2aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot3aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot4aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot5aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot6aKey,0);
            // Slots 7 through 22 are set to 1, sixteen keys in all, one for each box ticked above.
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
            // Slots 23 and 24 stay 0 even though hour12AM exists as a checkbox, so the stored
            // pattern does not include it.
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot23aKey,0);
            activity.prefsEditor.putInt(PreferenceKeys.alertSlot24aKey, 0);

            // alertPreKey 1 with alertAllKey 0 is the reverse of the pair ToggleGroupBListener
            // stores when checkAll is ticked.
            activity.prefsEditor.putInt(PreferenceKeys.alertPreKey,1);
            activity.prefsEditor.putInt(PreferenceKeys.alertAllKey,0);
            // One commit saves all 26 values of this branch together on the calling thread, and
            // its boolean result is not used.
            activity.prefsEditor.commit();

        }else{

            // Clearing the preset also unticks checkAll, so after this branch neither group box is
            // ticked.
            activity.checkAll.setChecked(false);


            // Every hour box is unticked, not only the sixteen the preset ticks, so choices made
            // by hand are cleared as well.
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


            // All 24 slots are stored as 0, from slot 1 through slot 24, so no hour stays selected
            // in preferences.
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

            // Only alertPreKey is reset in this branch; alertAllKey keeps whatever value is
            // already stored.
            activity.prefsEditor.putInt(PreferenceKeys.alertPreKey,0);
            // A single commit saves the 25 writes of this branch.
            activity.prefsEditor.commit();

        }
    }
}
