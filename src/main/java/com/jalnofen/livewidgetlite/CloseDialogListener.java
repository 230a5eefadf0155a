/*
 * Close-button handler for the widget service's colour dialog: it dismisses the dialog while it is
 * showing; otherwise the click does nothing.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class CloseDialogListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	CloseDialogListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View arg0) {
		if(service.colourDialog.isShowing() && service.colourDialog!= null){
			service.colourDialog.dismiss();
		}
	}
}
