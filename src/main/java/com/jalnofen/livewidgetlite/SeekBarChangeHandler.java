/*
 * Listens on the colour dialog's four ARGB seek bars. On any change it rereads all four bars and
 * shows their values in the labels. For moves made by the user, it also saves the values under the
 * preference keys of the colour step named by selectedColourName.
 */
package com.jalnofen.livewidgetlite;

import android.widget.SeekBar;

class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {

	final WidgetCoreService service;
	SeekBarChangeHandler(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// All four bars are read, not only the one that moved, so each save writes a complete
		// colour.
		service.redInput = service.redSeek.getProgress();
		service.greenInput = service.greenSeek.getProgress();
		service.blueInput = service.blueSeek.getProgress();
		service.alphaInput = service.alphaSeek.getProgress();
		service.alphaLabel.setText(String.valueOf(service.alphaInput));
		service.redLabel.setText(String.valueOf(service.redInput));
		service.greenLabel.setText(String.valueOf(service.greenInput));
		service.blueLabel.setText(String.valueOf(service.blueInput));
		// Only a bar the user moves saves: the dialog's own setProgress calls on opening do not.
		// The selected step's title picks the key suffix 1 to 5; a title matching none of them
		// saves nothing.
		if(fromUser && service.selectedColourName.length()!= 0 && service.selectedColourName != null){
			// Matching uses the full title text, ignoring case, so these strings must stay
			// identical to the ones NextColourListener and PreviousColourListener set.
			if(service.selectedColourName.equalsIgnoreCase("1.Set Background Colour")){
				// For example, at step 1 with alpha, red, green and blue bars at 255, 10, 20 and
				// 30, this writes alpha1=255, red1=10, green1=20 and blue1=30.
				service.prefsEditor.putInt("alpha1", service.alphaInput);
				service.prefsEditor.putInt("red1", service.redInput);
				service.prefsEditor.putInt("green1", service.greenInput);
				service.prefsEditor.putInt("blue1", service.blueInput);
				service.prefsEditor.commit();
			} else if(service.selectedColourName.equalsIgnoreCase("2.Set Text Colour")){
				service.prefsEditor.putInt("alpha2", service.alphaInput);
				service.prefsEditor.putInt("red2", service.redInput);
				service.prefsEditor.putInt("green2", service.greenInput);
				service.prefsEditor.putInt("blue2", service.blueInput);
				service.prefsEditor.commit();
			} else if(service.selectedColourName.equalsIgnoreCase("3.Set Button Background Colour")){
				service.prefsEditor.putInt("alpha3", service.alphaInput);
				service.prefsEditor.putInt("red3", service.redInput);
				service.prefsEditor.putInt("green3", service.greenInput);
				service.prefsEditor.putInt("blue3", service.blueInput);
				service.prefsEditor.commit();
			} else if(service.selectedColourName.equalsIgnoreCase("4.Set Button Text Colour")){
				service.prefsEditor.putInt("alpha4", service.alphaInput);
				service.prefsEditor.putInt("red4", service.redInput);
				service.prefsEditor.putInt("green4", service.greenInput);
				service.prefsEditor.putInt("blue4", service.blueInput);
				service.prefsEditor.commit();
			} else if(service.selectedColourName.equalsIgnoreCase("5.Set Button Text Tint Colour")){
				service.prefsEditor.putInt("alpha5", service.alphaInput);
				service.prefsEditor.putInt("red5", service.redInput);
				service.prefsEditor.putInt("green5", service.greenInput);
				service.prefsEditor.putInt("blue5", service.blueInput);
				service.prefsEditor.commit();
			}
		}
	}

	/**
	 * Nothing is needed when a touch starts or stops, because saving happens on each progress
	 * change.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar arg0) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {

	}
}
