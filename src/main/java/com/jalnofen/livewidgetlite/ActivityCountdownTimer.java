/*
 * Countdown timer bound to the main activity: each tick does nothing, and when it runs out it
 * shows an interstitial ad and has the activity create its next timer.
 */
package com.jalnofen.livewidgetlite;

import android.os.CountDownTimer;

class ActivityCountdownTimer extends CountDownTimer {
	final UIActivity activity;

	ActivityCountdownTimer(UIActivity activity, long millisInFuture,
                           long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {
		activity.showInterstitialAd();
		activity.createTimer();
	}

}
