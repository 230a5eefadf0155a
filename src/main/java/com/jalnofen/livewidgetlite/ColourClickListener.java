package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Click handler that opens the main activity's managed dialog with id 0 through showDialog.
 */
class ColourClickListener implements android.view.View.OnClickListener {
	final UIActivity activity;

	ColourClickListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog(0);

	}
}
