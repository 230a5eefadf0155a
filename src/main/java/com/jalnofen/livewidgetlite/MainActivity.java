/*
 * Handles broadcasts whose action starts with the package prefix, strips the prefix and matches
 * the rest against a fixed set of button names. The wifi, Bluetooth and flashlight buttons flip a
 * state and then report the new value to WidgetCoreService. The other buttons open an app screen,
 * change music volume, lock the screen or send media keys. All branches run inside one try, so a
 * failure is printed and the broadcast ends without a report.
 */
package com.jalnofen.livewidgetlite;

import android.annotation.SuppressLint;
import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetProvider;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * The widget's provider. WidgetCoreService draws the widget and puts one of the actions below on
 * each of its controls; this receiver carries each out, and hands state changes back to the
 * service with the extras that its onStartCommand reads.
 */
public class MainActivity extends AppWidgetProvider {

	/**
	 * Every handled action must carry this prefix; any other broadcast stops right after
	 * super.onReceive.
	 */
	static final String ACTION = "com.jalnofen.livewidgetlite.";

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		// Called first so the provider's normal update, enable and delete handling still runs
		// before the prefix check.
		super.onReceive(context, intent);
		String action = intent.getAction();
		if(action == null || !action.startsWith(ACTION)){
			return;
		}
		// For example, com.jalnofen.livewidgetlite.WIDGET_BUTTON_WIFI becomes WIDGET_BUTTON_WIFI.
		action = action.substring(ACTION.length());
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		try{
			if(action.equals("ACTION_CLICK")){
				startService(context, "opendialog", 1, null, 0);
			}else if(action.equals("WIDGET_BUTTON")){
				startService(context, "boost", 1, null, 0);
			}else if(action.equals("WIDGET_BUTTON_WIFI")){
				WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				// The new state is the opposite of the current one: enabled gives 0 and disabled
				// gives 1, and that same value is both applied and sent.
				int wifi = wifiManager.isWifiEnabled() ? 0 : 1;
				wifiManager.setWifiEnabled(wifi == 1);
				startService(context, "wifiwifi", 1, "wifi", wifi);
			}else if(action.equals("WIDGET_BUTTON_DATA")){
				// An app cannot switch mobile data itself, so the user is taken to its settings.
				startActivity(context, new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
				// The sent value flips the stored MOBILEDATA preference, not the device's data
				// state: stored 0 sends 1, and stored 1 sends 0.
				startService(context, "datadata", 1, "mobiledata", 1 - prefs.getInt("MOBILEDATA", 0));
			}else if(action.equals("WIDGET_BUTTON_BLE")){
				BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
				int bluetooth = adapter.isEnabled() ? 0 : 1;
				if(bluetooth == 1){
					adapter.enable();
				}else{
					adapter.disable();
				}
				startService(context, "blueblue", 1, "bluetooth", bluetooth);
			}else if(action.equals("WIDGET_BUTTON_FLASH")){
				// The torch is not queried; the new state is 1 minus the FLASHLIGHT preference, so
				// stored 0 turns it on.
				int flashlight = 1 - prefs.getInt("FLASHLIGHT", 0);
				CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
				// Uses the first camera id in the list; a device with none throws here, and the
				// catch then skips the report.
				cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], flashlight == 1);
				startService(context, "flashflash", 1, "flashlight", flashlight);
			}else if(action.equals("WIDGET_BUTTON_PHONE")){
				startActivity(context, new Intent(Intent.ACTION_DIAL));
			}else if(action.equals("WIDGET_BUTTON_MESSAGE")){
				startActivity(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING));
			}else if(action.equals("WIDGET_BUTTON_MUSIC")){
				startActivity(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC));
			}else if(action.equals("WIDGET_BUTTON_CAMERA")){
				startActivity(context, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
			}else if(action.equals("WIDGET_BUTTON_VOLUMEPLUS")){
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			}else if(action.equals("WIDGET_BUTTON_VOLUMEMINUS")){
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			}else if(action.equals("WIDGET_BUTTON_LOCK")){
				DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
				// Locking needs MyAdmin to be an active device admin; otherwise only the toast is
				// shown and nothing is locked.
				if(devicePolicyManager.isAdminActive(new ComponentName(context, MyAdmin.class))){
					devicePolicyManager.lockNow();
				}else{
					Toast.makeText(context, "Please enable Device Admin on the main screen", Toast.LENGTH_LONG).show();
				}
			}else if(action.equals("WIDGET_BUTTON_PREVIOUS")){
				sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
			}else if(action.equals("WIDGET_BUTTON_PAUSE")){
				sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
			}else if(action.equals("WIDGET_BUTTON_STOP")){
				sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_STOP);
			}else if(action.equals("WIDGET_BUTTON_NEXT")){
				sendMediaKey(audioManager, KeyEvent.KEYCODE_MEDIA_NEXT);
			}
		}catch(Exception e){
			// Any failure, such as a null Bluetooth adapter, ends here, so the service is not told
			// of the change.
			e.printStackTrace();
		}
	}

	// Sends state 1 and state1 0 with the pair that names the change; a null value name sends the
	// flag alone.
	private void startService(Context context, String flag, int flagValue, String name, int value) {
		Intent serviceIntent = new Intent(context, WidgetCoreService.class);
		serviceIntent.putExtra("state", 1);
		serviceIntent.putExtra("state1", 0);
		serviceIntent.putExtra(flag, flagValue);
		if(name != null){
			serviceIntent.putExtra(name, value);
		}
		context.startService(serviceIntent);
	}

	private void startActivity(Context context, Intent intent) {
		// A receiver's context is not an activity, so the new-task flag is needed to start one
		// from it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@SuppressLint("NewApi")
	private void sendMediaKey(AudioManager audioManager, int keyCode) {
		// Sent as a down event and then an up event with the same key code, which makes one
		// complete press.
		audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}
}
