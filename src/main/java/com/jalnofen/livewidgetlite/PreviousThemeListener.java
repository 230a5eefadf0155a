/*
 * Moves the theme gallery back one item, wrapping below 0 to pictureCount, and keeps the new index
 * in themePosition.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class PreviousThemeListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	PreviousThemeListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
			service.themePosition = service.themeGallery.getSelectedItemPosition();
			service.themePosition--;
			System.out.println("DIALOG COUNT-: " +service.themePosition);
			// From position 0 the index drops to -1 and wraps to pictureCount, the highest index
			// NextThemeListener uses.
			if(service.themePosition < 0) {
				service.themePosition = service.pictureCount;
			}
			if(service.themePosition > service.pictureCount) {
				service.themePosition = 0;
			}
			if(service.themePosition >=0){
				service.themeGallery.setSelection(service.themePosition);
			}
	}
}
