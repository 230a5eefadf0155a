/*
 * Switches the colour editor to classic mode: it stores theme 0, then swaps the theme gallery
 * controls for the manual colour controls.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ClassicThemeListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	ClassicThemeListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
		// Theme 0 marks classic mode. THEME1 is left as it is, so ModernThemeListener can later
		// restore the last gallery choice.
		service.prefsEditor.putInt("THEME", 0);
		service.prefsEditor.commit();

		service.themeGallery.setVisibility(View.GONE);
		service.previousThemeButton.setVisibility(View.GONE);
		service.nextThemeButton.setVisibility(View.GONE);

		// Mirror image of ModernThemeListener: each view shown here is hidden there, and each view
		// hidden here is shown there.
		service.previousColourButton.setVisibility(View.VISIBLE);
		service.nextColourButton.setVisibility(View.VISIBLE);
		service.alphaSeek.setVisibility(View.VISIBLE);
		service.redSeek.setVisibility(View.VISIBLE);
		service.greenSeek.setVisibility(View.VISIBLE);
		service.blueSeek.setVisibility(View.VISIBLE);
		service.alphaLabel.setVisibility(View.VISIBLE);
		service.redLabel.setVisibility(View.VISIBLE);
		service.greenLabel.setVisibility(View.VISIBLE);
		service.blueLabel.setVisibility(View.VISIBLE);
		service.alphaValueText.setVisibility(View.VISIBLE);
		service.redValueText.setVisibility(View.VISIBLE);
		service.greenValueText.setVisibility(View.VISIBLE);
		service.blueValueText.setVisibility(View.VISIBLE);
		service.titleText.setVisibility(View.VISIBLE);
	}
}
