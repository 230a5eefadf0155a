/*
 * Mirrors the ram90 check box of RamAlertActivity into PreferenceKeys.ramAlert90Key on every
 * click, storing 1 when checked and 0 when not, and commits each write at once.
 */
package com.jalnofen.livewidgetlite;

import android.view.View;

class Ram90ClickListener implements android.view.View.OnClickListener {
	final RamAlertActivity activity;


	Ram90ClickListener(RamAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The box has already toggled when onClick runs, so isChecked gives the new state; a box
		// that was checked stores 0.
		if(activity.ram90CheckBox.isChecked()){
			activity.prefsEditor.putInt(PreferenceKeys.ramAlert90Key, 1);
			activity.prefsEditor.commit();
		}else {
			activity.prefsEditor.putInt(PreferenceKeys.ramAlert90Key, 0);
			activity.prefsEditor.commit();
		}
	}
}
