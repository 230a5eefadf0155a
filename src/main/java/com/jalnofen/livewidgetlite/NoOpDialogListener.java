/*
 * Button listener that takes no action and ignores the held UIActivity, so only the dialog's own
 * handling of the press applies.
 */
package com.jalnofen.livewidgetlite;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {

    final UIActivity activity;

    NoOpDialogListener(UIActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        // Do nothing

    }
}
