/*
 * Switches the colour editor to gallery mode: it restores the last chosen gallery theme, shows the
 * gallery and its arrows, and hides the manual colour controls that ClassicThemeListener shows.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class ModernThemeListener implements android.view.View.OnClickListener {

	final WidgetCoreService service;
	ModernThemeListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
		// This runs before the THEME write below, so it reads the old value.
		// ThemeItemClickListener stores gallery position N as N+1, hence the minus one.
		service.themeGallery.setSelection(service.prefs.getInt("THEME", 0)-1);
		// Restores the gallery theme saved in THEME1, defaulting to 1, which is gallery position
		// 0.
		service.prefsEditor.putInt("THEME", service.prefs.getInt("THEME1", 1));
		service.prefsEditor.commit();
		service.themeGallery.setVisibility(View.VISIBLE);
		service.previousThemeButton.setVisibility(View.VISIBLE);
		service.nextThemeButton.setVisibility(View.VISIBLE);

		service.previousColourButton.setVisibility(View.GONE);
		service.nextColourButton.setVisibility(View.GONE);
		service.alphaSeek.setVisibility(View.GONE);
		service.redSeek.setVisibility(View.GONE);
		service.greenSeek.setVisibility(View.GONE);
		service.blueSeek.setVisibility(View.GONE);
		service.alphaLabel.setVisibility(View.GONE);
		service.redLabel.setVisibility(View.GONE);
		service.greenLabel.setVisibility(View.GONE);
		service.blueLabel.setVisibility(View.GONE);
		service.alphaValueText.setVisibility(View.GONE);
		service.redValueText.setVisibility(View.GONE);
		service.greenValueText.setVisibility(View.GONE);
		service.blueValueText.setVisibility(View.GONE);
		service.titleText.setVisibility(View.GONE);	        
	}
}
