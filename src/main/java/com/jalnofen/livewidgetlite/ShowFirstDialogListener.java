/*
 * Asks UIActivity to show its managed dialog with id 0, which the activity creates through its
 * dialog callback.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ShowFirstDialogListener implements View.OnClickListener {

    final UIActivity activity;

    ShowFirstDialogListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(0);

    }

}
