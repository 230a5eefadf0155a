package com.jalnofen.livewidgetlite;

import android.view.View;

/**
 * Click handler that opens the main activity's text-size dialog through showTextSizeDialog.
 */
class TextSizeClickListener implements android.view.View.OnClickListener {	
	final UIActivity activity;

	TextSizeClickListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.showTextSizeDialog();
	}
}
