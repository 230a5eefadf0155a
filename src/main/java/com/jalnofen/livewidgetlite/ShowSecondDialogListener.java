/*
 * Shows UIActivity's managed dialog 0, the same id that ShowFirstDialogListener and
 * ShowThirdDialogListener request.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ShowSecondDialogListener implements View.OnClickListener {

    final UIActivity activity;

    ShowSecondDialogListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showDialog(0);

    }

}
