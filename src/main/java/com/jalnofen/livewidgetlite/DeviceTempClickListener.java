package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Click handler that opens dialog id 0 on the main activity, the same dialog ColourClickListener
 * opens.
 */
class DeviceTempClickListener implements android.view.View.OnClickListener {	
	final UIActivity activity;

	DeviceTempClickListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog(0);
	}
}
