/*
 * Click handler for the ram80 checkbox in this lite build: it always unchecks the box, shows a
 * pro-only toast and stores 0 under ramAlert80Key, so this alert stays off.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;
import android.widget.Toast;

class Ram80Listener implements android.view.View.OnClickListener {
	final RamAlertActivity activity;

	Ram80Listener(RamAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.ram80CheckBox.setChecked(false);
		Toast.makeText(activity.getApplicationContext(), "Pro Version Only!!!", Toast.LENGTH_LONG).show();
		activity.prefsEditor.putInt(PreferenceKeys.ramAlert80Key, 0);
		activity.prefsEditor.commit();
	}
}
