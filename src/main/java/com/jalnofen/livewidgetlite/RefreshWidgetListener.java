/*
 * Restarts the widget service from its own UI. It dismisses the colour dialog if shown, stops the
 * service, then starts it again.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class RefreshWidgetListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	RefreshWidgetListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
		// Any exception in this handler is printed and swallowed, so the click simply has no
		// further effect.
		try {	
			if(service.colourDialog.isShowing() && service.colourDialog!= null){
				service.colourDialog.dismiss();
			}
			Intent intent = new Intent(service.getApplicationContext(), WidgetCoreService.class);
			intent.putExtra("state", 0);
			intent.putExtra("state1", 0);
			service.stopService(intent);
			// The two intents differ only in their extras: the stop intent carries 0 for both
			// state flags, and the start intent carries 1 for both plus opendialog set to 1.
			Intent serviceIntent = new Intent(service.getApplicationContext(), WidgetCoreService.class);
			serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			serviceIntent.putExtra("state", 1);
			serviceIntent.putExtra("state1", 1);
			serviceIntent.putExtra("opendialog", 1);
			service.startService(serviceIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
