package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

/**
 * Toggles all voice output. The static demoFlag holds the current state and is shared by every
 * UIActivity instance.
 */
class ToggleVoiceListener implements View.OnClickListener {


    final UIActivity activity;

    ToggleVoiceListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the flag is true, the service is told vsettings="N", the button shows off in gray,
        // and the flag is cleared.
        if (UIActivity.demoFlag) {

            Intent myIntent = new Intent(activity, WidgetCoreService.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("state", 1);
            myIntent.putExtra("state1", 0);
            myIntent.putExtra("vsettings", "N");
            // vint and vbat are sent as "N" in both branches; only vsettings changes.
            myIntent.putExtra("vint", "N");
            myIntent.putExtra("vbat", "N");
            activity.startService(myIntent);

            activity.settingsButton.setText("All Voice Off");
            activity.settingsButton.setTextColor(Color.GRAY);
            UIActivity.demoFlag = false;

        } else {

            // When the flag is false, vsettings="Y" is sent, the button shows on in cyan, and the
            // flag is set.
            Intent myIntent = new Intent(activity, WidgetCoreService.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("state", 1);
            myIntent.putExtra("state1", 0);
            myIntent.putExtra("vsettings", "Y");
            myIntent.putExtra("vint", "N");
            myIntent.putExtra("vbat", "N");
            activity.startService(myIntent);

            activity.settingsButton.setText("All Voice On");
            activity.settingsButton.setTextColor(Color.CYAN);
            UIActivity.demoFlag = true;

        }

    }

}
