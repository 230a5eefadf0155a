package com.jalnofen.livewidgetlite;

import android.app.Dialog;
import android.view.View;

class BoostYesListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	private final Dialog dialog;
	BoostYesListener(WidgetCoreService service, Dialog dialog) {
		this.service = service;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Cancels the prompt first, then kills background apps using the application context.
		dialog.cancel();
		service.killBackgroundApps(service.getApplicationContext());
	}
}
