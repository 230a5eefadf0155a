/*
 * Steps the colour editor backward through its five targets, mirroring NextColourListener. It sets
 * the matching title and copies it into selectedColourName for SeekBarChangeHandler.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class PreviousColourListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	PreviousColourListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
		service.colourStep--;
		// The wrap happens after the decrement: step 1 drops to 0 and then becomes 5, and a
		// starting value of 0 also lands on 5.
		if(service.colourStep <= 0){
			service.colourStep = 5;
		}
		if(service.colourStep == 5){
			service.titleText.setText("5.Set Button Text Tint Colour");
		} else  if(service.colourStep == 4){
			service.titleText.setText("4.Set Button Text Colour");
		} else if(service.colourStep == 3){
			service.titleText.setText("3.Set Button Background Colour");
		} else if(service.colourStep == 2){
			service.titleText.setText("2.Set Text Colour");
		} else if(service.colourStep == 1){
			service.titleText.setText("1.Set Background Colour");
		}
		service.selectedColourName = service.titleText.getText().toString();
	}
}
