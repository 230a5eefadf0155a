package com.jalnofen.livewidgetlite;

import android.view.View;

class NextThemeListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	NextThemeListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
			service.unusedCounter = service.themeGallery.getSelectedItemPosition();
			service.unusedCounter++;
			System.out.println("DIALOG COUNT+: " +service.unusedCounter);
			// Indexes run from 0 to pictureCount; with pictureCount 3, position 3 becomes 4 and
			// wraps to 0.
			if(service.unusedCounter > service.pictureCount) {
				service.unusedCounter = 0;
			}
			if(service.unusedCounter <=0){
				service.unusedCounter=0;
			}
			if(service.unusedCounter <= service.pictureCount){
				service.themeGallery.setSelection(service.unusedCounter);
			}
	}
}
