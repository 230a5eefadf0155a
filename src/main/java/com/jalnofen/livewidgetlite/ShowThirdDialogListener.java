/*
 * Shows managed dialog 0 on UIActivity, which creates it once and shows the same dialog on later
 * calls.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ShowThirdDialogListener implements View.OnClickListener {

    final UIActivity activity;

    ShowThirdDialogListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showDialog(0);

    }

}
