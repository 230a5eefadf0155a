/*
 * Click handler that asks the user to make the MyAdmin component a device administrator. Before
 * asking, it stores the policy manager, activity manager and component on the activity for later
 * use.
 */
package com.jalnofen.livewidgetlite;

import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class AdminClickListener implements android.view.View.OnClickListener {

	final UIActivity activity;

	AdminClickListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.devicePolicyManager = (DevicePolicyManager) activity
				.getSystemService(Context.DEVICE_POLICY_SERVICE);
		activity.activityManager = (ActivityManager) activity
				.getSystemService(Context.ACTIVITY_SERVICE);
		activity.adminComponent = new ComponentName(activity.getApplicationContext(), MyAdmin.class);

		Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
		intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, activity.adminComponent);
		intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Administrator permission is use to lock the device");
		// Request code 1 marks this request when the system returns its result to the activity's
		// onActivityResult.
		activity.startActivityForResult(intent, 1);
	}
}
