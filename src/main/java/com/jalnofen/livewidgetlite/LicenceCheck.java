/*
 * Runs one licence check as soon as the screen is created. The failure dialog sends its buttons
 * and keys to RecheckListener, ExitListener and DialogKeyListener, and each of them is given this
 * activity.
 */
package com.jalnofen.livewidgetlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.vending.licensing.LicenseChecker;

/**
 * The launcher: checks the licence on start. LicenceCallback opens the main screen when the
 * licence is allowed, and shows dialog 0 otherwise.
 */
public class LicenceCheck extends Activity {

	boolean checkPending = false;
	boolean checkInProgress = false;
	boolean checkFinished = false;
	LicenseChecker checker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.licence_check);
		checker = new LicenseChecker(this);
		startCheck();
	}

	/**
	 * Sets the flags to pending, in progress and not finished before the request goes out, and
	 * hands this activity to the callback.
	 */
	void startCheck() {
		checkPending = true;
		checkInProgress = true;
		checkFinished = false;
		checker.checkAccess(new LicenceCallback(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only dialog id 0 is built here; every other id falls through to the default handling.
		if(id==0){
			return new AlertDialog.Builder(this)
			.setTitle("Licence")
			.setMessage("This application is not licensed. Check again, or exit.")
			.setPositiveButton("Recheck", new RecheckListener(this))
			.setNegativeButton("Exit", new ExitListener(this))
			.setOnKeyListener(new DialogKeyListener(this))
			.create();
		}
		return super.onCreateDialog(id);
	}
}
