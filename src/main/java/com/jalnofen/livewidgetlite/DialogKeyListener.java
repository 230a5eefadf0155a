package com.jalnofen.livewidgetlite;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener for the licence-check dialog: any key event, back included, finishes the licence
 * activity and is reported as consumed.
 */
class DialogKeyListener implements DialogInterface.OnKeyListener {
	final LicenceCheck check;
	DialogKeyListener(LicenceCheck check) {
		this.check = check;
	}
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		check.finish();
		return true;
	}
}
