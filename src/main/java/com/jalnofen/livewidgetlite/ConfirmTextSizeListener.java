package com.jalnofen.livewidgetlite;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Confirm action for the text-size dialog: sends the pending size to WidgetCoreService.
 */
class ConfirmTextSizeListener implements DialogInterface.OnClickListener {

    final UIActivity activity;

    ConfirmTextSizeListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {


        // A pendingTextSize of 0 means no size was chosen, so nothing is sent. Any slider move sets
        // it to 70 or more.
        if (activity.pendingTextSize != 0) {
            Intent myIntent = new Intent(activity, WidgetCoreService.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("state", 1);
            myIntent.putExtra("state1", 0);
            myIntent.putExtra("textsize", activity.pendingTextSize);
            activity.startService(myIntent);
        }

    }
}
