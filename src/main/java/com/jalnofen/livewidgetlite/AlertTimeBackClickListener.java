/*
 * Closes the SetAlertTimeActivity it was built with and opens UIActivity, with the new-task flag
 * set on the intent, whenever its view is clicked.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class AlertTimeBackClickListener implements android.view.View.OnClickListener {
	final SetAlertTimeActivity activity;

	AlertTimeBackClickListener(SetAlertTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent myActivityIntent = new Intent(activity, UIActivity.class);
		myActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.finish();
		activity.startActivity(myActivityIntent);
	}
}
