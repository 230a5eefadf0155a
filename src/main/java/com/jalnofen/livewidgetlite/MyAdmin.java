/*
 * Acts as a device administrator receiver for the system and answers each admin event with a short
 * toast: enabled, disabled, and a password changed, failed or succeeded. When the user asks to
 * deactivate it, it returns a fixed text instead of a toast.
 */
package com.jalnofen.livewidgetlite;

import android.annotation.SuppressLint;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

@SuppressLint("NewApi")
public class MyAdmin extends DeviceAdminReceiver{
    static String passwordQualityKey = "password_quality";
    static String passwordLengthKey = "password_length";
    static String maxFailedPasswordsKey = "max_failed_pw";

    /**
     * Every event callback below goes through this helper, so all of them use the short toast
     * duration.
     */
    void showToast(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when the app is about to be deactivated as a device administrator.
     * The returned text is shown to the user.
     */
    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
   
        return "Disabling";
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
   
        showToast(context, "Device Administrator: disabled");
    }

    @Override
    public void onEnabled(Context context, Intent intent) {

        showToast(context, "Device Administrator: enabled");
    }

    @Override
    public void onPasswordChanged(Context context, Intent intent) {
  
        showToast(context, "Device Admin: pw changed");

    }

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
  
        showToast(context, "Device Admin: pw failed");

    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent) {
   
        showToast(context, "Device Admin: pw succeeded");

    }
}
