/*
 * Start-button handler on the main activity. It shows an interstitial ad, then, if a name was
 * entered, restarts the widget service with that name and posts a notification announcing the
 * start.
 */
package com.jalnofen.livewidgetlite;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class StartClickListener implements android.view.View.OnClickListener {	
	final UIActivity activity;

	StartClickListener(UIActivity activity) {
		this.activity = activity;
	}
	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		// The ad is shown on every click, even when the name check below rejects the click.
		activity.showInterstitialAd();
		// An empty name stops here with a toast, and the service is left as it was.
		if(activity.editName.getText().toString().length() == 0){
			Toast.makeText(activity.getApplicationContext(), "Please Enter Name.", Toast.LENGTH_LONG).show(); 
		} else{
			Intent intent = new Intent(activity, WidgetCoreService.class);
			intent.putExtra("state", 0);
			intent.putExtra("state1", 0);
			// Any running instance is stopped first. The start intent then carries 1 for both
			// state flags and the typed name under usernameKey.
			activity.stopService(intent);
			Intent serviceIntent = new Intent(activity, WidgetCoreService.class);
			serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			serviceIntent.putExtra("state", 1);
			serviceIntent.putExtra("state1", 1);
			serviceIntent.putExtra(PreferenceKeys.usernameKey, activity.editName.getText().toString());
			activity.startService(serviceIntent);

			Intent launchApp = new Intent(activity.getApplicationContext(),UIActivity.class);
			// Tapping the notification opens the main activity, using request code 0 and no flags.
			PendingIntent pIntent = PendingIntent.getActivity(activity.getApplicationContext(), 0, launchApp, 0);

			Notification n  = new Notification.Builder(activity.getApplicationContext())
			.setContentTitle("Live Widget Lite")
			.setContentText("Service Started")
			.setSmallIcon(R.drawable.lwl)
			.setContentIntent(pIntent)
			.setTicker("Live Widget Lite").build();

			NotificationManager notificationManager = 
					(NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

			// Auto-cancel removes the notification once it is tapped, and DEFAULT_ALL adds the
			// default sound, vibration and lights.
			n.flags |= Notification.FLAG_AUTO_CANCEL;
			n.defaults |= Notification.DEFAULT_ALL;

			// Id 0 means a later start replaces this notification instead of adding a second one.
			notificationManager.notify(0, n); 
			Toast.makeText(activity.getApplicationContext(), "Service Started...", Toast.LENGTH_LONG).show(); 
		}
	}
}
