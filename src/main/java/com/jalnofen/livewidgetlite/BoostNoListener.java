/*
 * Cancel-button handler for a prompt dialog shown by the widget service; it holds a reference to
 * the dialog it closes.
 */
package com.jalnofen.livewidgetlite;

import android.app.Dialog;
import android.view.View;

class BoostNoListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	private final Dialog dialog;
	BoostNoListener(WidgetCoreService service, Dialog dialog) {
		this.service = service;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Declining only dismisses the prompt; nothing else changes.
		dialog.cancel();
	}
}
