/*
 * Calls SetColourActivity.applyColour on every progress change of the seek bar, whether the change
 * comes from the user or from code, since the fromUser flag is ignored; touch start and stop do
 * nothing.
 */
package com.jalnofen.livewidgetlite;

import android.widget.SeekBar;

class ColourSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final SetColourActivity activity;

    ColourSeekBarListener(SetColourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        activity.applyColour();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Do nothing
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Do nothing
    }
}
