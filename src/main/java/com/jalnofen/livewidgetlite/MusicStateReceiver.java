/*
 * Broadcast receiver that keeps the service's current track text in step with intents that carry
 * album and track extras.
 */
package com.jalnofen.livewidgetlite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MusicStateReceiver extends BroadcastReceiver {

	final WidgetCoreService service;

	MusicStateReceiver(WidgetCoreService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context arg0, Intent intent) {
		if (intent != null) {
			try {
				String album = intent.getStringExtra("album");
				String track = intent.getStringExtra("track");
				// Both extras must be present, otherwise the previous trackName stays. For
				// example, album "abc" with track "xyz" gives "ABC - XYZ".
				if (album != null && track != null) {
					service.trackName = (album.toUpperCase() + " - " + track.toUpperCase());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
