package com.jalnofen.livewidgetlite;

import android.view.View;
import android.widget.Toast;

class BoostYesListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	private final Toast toast;
	BoostYesListener(WidgetCoreService service, Toast toast) {
		this.service = service;
		this.toast = toast;
	}

	@Override
	public void onClick(View v) {
		// Cancels the prompt toast first, then kills background apps using the application
		// context.
		toast.cancel();
		service.killBackgroundApps(service.getApplicationContext());
	}
}
