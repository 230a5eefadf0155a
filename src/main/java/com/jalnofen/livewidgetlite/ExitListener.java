package com.jalnofen.livewidgetlite;

import android.content.DialogInterface;

/**
 * Dialog button handler that closes the licence-check activity by finishing it, whichever button
 * was pressed.
 */
class ExitListener implements DialogInterface.OnClickListener {

	final LicenceCheck check;
	ExitListener(LicenceCheck check) {
		this.check = check;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		check.finish();
	}
}
