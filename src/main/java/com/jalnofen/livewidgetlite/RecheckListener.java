/*
 * Dialog button handler that restarts licence verification by calling startCheck on the
 * licence-check activity.
 */
package com.jalnofen.livewidgetlite;

import android.content.DialogInterface;

class RecheckListener implements DialogInterface.OnClickListener {

	final LicenceCheck check;
	RecheckListener(LicenceCheck check) {
		this.check = check;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		check.startCheck();
	}
}
