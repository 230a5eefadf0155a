/*
 * Closes the dialog whose button was pressed; neither the held UIActivity nor the button id is
 * used.
 */
package com.jalnofen.livewidgetlite;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final UIActivity activity;

    DismissDialogListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        dialog.dismiss();

    }
}
