/*
 * Switches voice output on WidgetCoreService by sending an intent whose vsettings extra is Y or N,
 * then updates voiceButton's label and colour and flips the static flag. The flag is read before
 * anything is sent, so the intent carries the opposite of its current value.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

/**
 * Toggles all voice output. The static voiceOn holds the current state and is shared by every
 * UIActivity instance.
 */
class ToggleVoiceListener implements View.OnClickListener {


    final UIActivity activity;

    ToggleVoiceListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the flag is on, the intent sends vsettings N and the button shows "All Voice Off"
        // in gray; when it is off, it sends Y and shows "All Voice On" in cyan. vint and vbat are
        // N either way.
        if (UIActivity.voiceOn) {

            Intent myIntent = new Intent(activity, WidgetCoreService.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("state", 1);
            myIntent.putExtra("state1", 0);
            myIntent.putExtra("vsettings", "N");
            myIntent.putExtra("vint", "N");
            myIntent.putExtra("vbat", "N");
            activity.startService(myIntent);

            activity.voiceButton.setText("All Voice Off");
            activity.voiceButton.setTextColor(Color.GRAY);
            // Since the flag is static, its new value lasts across new UIActivity instances for as
            // long as the process runs, and no longer.
            UIActivity.voiceOn = false;

        } else {

            Intent myIntent = new Intent(activity, WidgetCoreService.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("state", 1);
            myIntent.putExtra("state1", 0);
            myIntent.putExtra("vsettings", "Y");
            myIntent.putExtra("vint", "N");
            myIntent.putExtra("vbat", "N");
            activity.startService(myIntent);

            activity.voiceButton.setText("All Voice On");
            activity.voiceButton.setTextColor(Color.CYAN);
            UIActivity.voiceOn = true;

        }

    }

}
