/*
 * Moves the theme gallery forward one item, wrapping past pictureCount back to 0, and keeps the
 * new index in themePosition.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class NextThemeListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	NextThemeListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
			// The code starts from the gallery's current selection rather than the stored
			// themePosition, so a selection changed directly in the gallery is counted.
			service.themePosition = service.themeGallery.getSelectedItemPosition();
			service.themePosition++;
			System.out.println("DIALOG COUNT+: " +service.themePosition);
			// Indexes run from 0 to pictureCount; with pictureCount 9, position 9 becomes 10 and
			// wraps to 0.
			if(service.themePosition > service.pictureCount) {
				service.themePosition = 0;
			}
			if(service.themePosition <=0){
				service.themePosition=0;
			}
			if(service.themePosition <= service.pictureCount){
				service.themeGallery.setSelection(service.themePosition);
			}
	}
}
