/*
 * Click handler that replaces the main activity with the RAM alert settings screen.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.view.View;

class RamSettingsClickListener implements android.view.View.OnClickListener {
	final UIActivity activity;

	RamSettingsClickListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent myStartActivityIntent = new Intent(activity, RamAlertActivity.class);
		myStartActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The main activity is finished before the settings screen starts, and BackAlertListener
		// later opens a fresh one.
		activity.finish();
		activity.startActivity(myStartActivityIntent);

	}
}
