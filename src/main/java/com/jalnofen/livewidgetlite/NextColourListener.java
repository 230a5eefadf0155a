/*
 * Steps the colour editor forward through five colour targets. It sets the matching title and
 * copies it into selectedColourName, which SeekBarChangeHandler uses to choose the preference
 * keys.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class NextColourListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	NextColourListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
		// The wrap happens before the increment, so step 5 becomes 1. Any value of 5 or more also
		// restarts at 1, and 0 becomes 1.
		if(service.colourStep >= 5){
			service.colourStep = 0;
		}
		service.colourStep++;
		if(service.colourStep == 1){
			service.titleText.setText("1.Set Background Colour");
		} else if(service.colourStep == 2){
			service.titleText.setText("2.Set Text Colour");
		} else if(service.colourStep == 3){
			service.titleText.setText("3.Set Button Background Colour");
		} else if(service.colourStep == 4){
			service.titleText.setText("4.Set Button Text Colour");
		} else if(service.colourStep == 5){
			service.titleText.setText("5.Set Button Text Tint Colour");
		}
		// These titles must match SeekBarChangeHandler's strings, ignoring case, or slider moves
		// save nothing.
		service.selectedColourName = service.titleText.getText().toString();
	}
}
