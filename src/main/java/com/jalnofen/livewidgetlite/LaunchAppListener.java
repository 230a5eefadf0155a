/*
 * Click handler in the service's UI that dismisses the colour dialog if it is showing and then
 * opens the main activity.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class LaunchAppListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	LaunchAppListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View arg0) {
		if(service.colourDialog!= null && service.colourDialog.isShowing()){
			service.colourDialog.dismiss();
		}
		Intent in = new Intent(service,UIActivity.class);
		// A service has no task of its own, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		service.startActivity(in);
	}
}
