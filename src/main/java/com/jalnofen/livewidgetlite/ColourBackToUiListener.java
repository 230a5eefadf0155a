/*
 * Closes SetColourActivity and opens UIActivity on click.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class ColourBackToUiListener implements View.OnClickListener {

    final SetColourActivity activity;

    ColourBackToUiListener(SetColourActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent homeActivity = new Intent(activity, UIActivity.class);
        // This uses FLAG_ACTIVITY_NEW_TASK where BackToUiListener uses FLAG_ACTIVITY_CLEAR_TOP, so
        // the back stack after returning differs between the two screens.
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.finish();
        activity.startActivity(homeActivity);


    }
}
