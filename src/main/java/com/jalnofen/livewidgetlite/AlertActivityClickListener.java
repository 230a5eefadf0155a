/*
 * Click handler that replaces the main activity with the alert-time settings screen.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class AlertActivityClickListener implements
		android.view.View.OnClickListener {
	final UIActivity activity;

	AlertActivityClickListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent myStartActivityIntent = new Intent(activity, SetAlertTimeActivity.class);
		myStartActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The main activity is finished before the new screen starts, so back does not lead to it.
		activity.finish();
		activity.startActivity(myStartActivityIntent);

	}
}
