/*
 * Receives the licence checker's verdict for the licence-check activity. It records the verdict
 * under Key in the default shared preferences and in the activity's three check flags. An allowed
 * result opens the main activity, while a denial or an application error shows dialog 0 on the
 * check activity. Each callback skips this work while the activity is finishing.
 */
package com.jalnofen.livewidgetlite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.vending.licensing.LicenseCheckerCallback;

class LicenceCallback implements LicenseCheckerCallback {

	final LicenceCheck check;
	LicenceCallback(LicenceCheck check) {
		this.check = check;
	}

	@Override
	public void allow(int policyReason) {        	 
		if (check.isFinishing()) {
			System.out.println("is finish");
		}			
		else {
			System.out.println("Accepted");
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(check.getApplicationContext());
			SharedPreferences.Editor editor = prefs.edit();
			// Y marks an allowed result; dontAllow overwrites it with an empty string.
			editor.putString("Key", "Y");
			editor.commit();			  		    
			Intent in = new Intent(check, UIActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The check activity finishes before the main activity starts, so it is not left
			// behind it.
			check.finish();
			check.startActivity(in);			 
			check.checkPending = true;
			check.checkInProgress = false;
			check.checkFinished = true;				
		}
	}

	@Override
	public void dontAllow(int policyReason) {
		if (!check.isFinishing()) {
			System.out.println("Denied...");
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(check.getApplicationContext());
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("Key", "");
			editor.commit();				
			// A denial leaves pending false and finished true, and an error leaves pending true
			// and finished false, so the two outcomes can be told apart from the flags.
			check.checkPending = false;
			check.checkInProgress = false;
			check.checkFinished = true;
			check.showDialog(0);			
		}
	}

	@Override
	public void applicationError(int errorCode) {
		// The error code is printed even when the activity is finishing; only the flag and dialog
		// work is skipped.
		System.out.println("Error" + errorCode);
		if (!check.isFinishing()) {
			check.checkPending = true;
			check.checkInProgress = false;
			check.checkFinished = false;
			check.showDialog(0);
		}
	}
}
