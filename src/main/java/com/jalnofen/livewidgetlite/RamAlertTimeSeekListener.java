/*
 * Reacts to every progress change of the RAM alert time bar, whether it comes from the user or
 * from setProgress, since fromUser is ignored. Each step is committed to ramAlertTimeKey and
 * echoed in timeTextView, so the stored value and the label always follow the bar.
 */
package com.jalnofen.livewidgetlite;

import android.widget.SeekBar;

/**
 * Stores the RAM alert interval in minutes and shows it as "N MIN".
 */
class RamAlertTimeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final RamAlertActivity activity;

	RamAlertTimeSeekListener(RamAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.prefsEditor.putInt(PreferenceKeys.ramAlertTimeKey, progress);
		activity.prefsEditor.commit();
		activity.timeTextView.setText(String.valueOf(progress)+" MIN");
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
