/*
 * Leaves HelpActivity and returns to UIActivity on click.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class BackToUiListener implements View.OnClickListener {

    final HelpActivity activity;

    BackToUiListener(HelpActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent homeActivity = new Intent(activity, UIActivity.class);
        // If UIActivity is already in the task, the activities above it are closed instead of a
        // second copy being stacked on top.
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.finish();
        activity.startActivity(homeActivity);


    }
}
