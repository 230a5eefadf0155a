package com.jalnofen.livewidgetlite;

import android.view.View;

class PreviousThemeListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	PreviousThemeListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
			service.unusedCounter = service.themeGallery.getSelectedItemPosition();
			service.unusedCounter--;
			System.out.println("DIALOG COUNT-: " +service.unusedCounter);
			// Going below zero wraps to the last index; position 0 becomes -1, then pictureCount.
			if(service.unusedCounter < 0) {
				service.unusedCounter = service.pictureCount;
			}
			if(service.unusedCounter > service.pictureCount) {
				service.unusedCounter = 0;
			}
			if(service.unusedCounter >=0){
				service.themeGallery.setSelection(service.unusedCounter);
			}
	}
}
