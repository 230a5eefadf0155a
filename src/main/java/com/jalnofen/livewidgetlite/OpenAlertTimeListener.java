/*
 * Switches from UIActivity to SetAlertTimeActivity on click, finishing UIActivity so it is not
 * left underneath.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class OpenAlertTimeListener implements View.OnClickListener {

    final UIActivity activity;

    OpenAlertTimeListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent myIntent = new Intent(activity, SetAlertTimeActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // finish only queues the close, so the startActivity call below still runs from this
        // activity.
        activity.finish();
        activity.startActivity(myIntent);

    }
}
