/*
 * Finishes UIActivity on any key event the dialog receives, whatever the key, and reports the
 * event as consumed.
 */
package com.jalnofen.livewidgetlite;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyExitListener implements DialogInterface.OnKeyListener {

    final UIActivity activity;

    BackKeyExitListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        activity.finish();
        // Returning true keeps the dialog's own key handling from running.
        return true;

    }
}
