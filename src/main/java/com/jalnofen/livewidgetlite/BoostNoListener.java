package com.jalnofen.livewidgetlite;

import android.view.View;
import android.widget.Toast;

class BoostNoListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	private final Toast toast;
	BoostNoListener(WidgetCoreService service, Toast toast) {
		this.service = service;
		this.toast = toast;
	}

	@Override
	public void onClick(View v) {
		// Declining only dismisses the prompt toast; nothing else changes.
		toast.cancel();
	}
}
