/*
 * Replaces UIActivity with HelpActivity on click; BackToUiListener makes the return trip.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class OpenHelpListener implements View.OnClickListener {

    final UIActivity activity;


    OpenHelpListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent myIntent = new Intent(activity, HelpActivity.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // UIActivity is finished rather than kept, so the way back from help has to start it again
        // through an intent.
        activity.finish();
        activity.startActivity(myIntent);

    }
}
