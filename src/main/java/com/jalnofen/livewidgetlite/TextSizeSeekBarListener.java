/*
 * Turns seek bar progress into a pending text size on UIActivity and shows it in the label;
 * ConfirmTextSizeListener sends it to WidgetCoreService later.
 */
package com.jalnofen.livewidgetlite;

import android.widget.SeekBar;
import android.widget.TextView;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final UIActivity activity;
    private final TextView label;

    TextSizeSeekBarListener(UIActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives 70 and progress 30 gives 100; the size is only held here until the
        // dialog is confirmed.
        activity.pendingTextSize = 70 + progress;
        label.setText("Selected text size = " + activity.pendingTextSize);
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
