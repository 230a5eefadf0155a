package com.jalnofen.livewidgetlite;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * Handles taps on the theme gallery, saving a tapped free theme as both the current and the last
 * gallery theme.
 */
class ThemeItemClickListener implements AdapterView.OnItemClickListener {

	final WidgetCoreService service;
	ThemeItemClickListener(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// Only positions 0 and 1 are free, and they are stored as theme 1 or 2 in both THEME and
		// THEME1. Any later position only shows a pro-only toast and saves nothing.
		if(position < 2){
			service.prefsEditor.putInt("THEME", position+1);
			service.prefsEditor.putInt("THEME1", position+1);
			service.prefsEditor.commit();
		} else{
			Toast.makeText(service.getApplicationContext(), "Theme For Pro Version Only!!!", Toast.LENGTH_LONG).show();
		}
	}
}
