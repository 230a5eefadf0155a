/*
 * Builds the main screen from R.layout.ui_activity and fills it from the default shared
 * preferences. It hands every button to its own listener class, and each listener gets this
 * activity so it can reach the fields and helpers here. The values read at start (the stored name,
 * "state", "TWTF" and "DTL") set the labels, colours and tap counts that the listeners then work
 * from. An interstitial ad is requested once in onCreate, and createTimer starts the minute-long
 * countdown. showTextSizeDialog and onCreateDialog build the dialogs that the listeners open, and
 * onActivityResult reports the outcome of the device admin prompt.
 */
package com.jalnofen.livewidgetlite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Main screen: the user's name and Start, the voice, clock, tap-lock and text-size settings, and
 * the doors to the other screens. Controls this version leaves to the pro version open dialog 0.
 */
public class UIActivity extends Activity {

	// Mirrors the stored "state": true while all voice output is on.
	static boolean voiceOn = false;
	/**
	 * Filled from usernameKey on create; a missing name leaves the field empty.
	 */
	EditText editName;
	Button startButton, voiceButton, twtfButton, tapLockButton, textSizeButton, adminButton, alertButton, ramButton, helpButton, colourButton, tempButton, batteryVoiceButton, internetVoiceButton, messageButton, exitButton;
	// Their parity picks what the next tap of the clock and tap-lock buttons stores.
	int clockFormatTaps = 0, tapLockTaps = 0;
	// The text size chosen in the dialog; 0 until the bar is moved.
	int pendingTextSize = 0;
	DevicePolicyManager devicePolicyManager;
	ActivityManager activityManager;
	ComponentName adminComponent;
	/**
	 * Requested once per screen in onCreate; nothing here requests it again if loading fails.
	 */
	InterstitialAd interstitialAd;
	ActivityCountdownTimer timer;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Windows before Jelly Bean go full screen through the window flag, and later ones through
		// the decor view's system UI flag; Jelly Bean itself matches neither test.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN)
				this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		// The test is strictly greater, so Honeycomb itself keeps its action bar.
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB)
			getActionBar().hide();
		// The layout must be set before the findViewById calls below can find their views.
		setContentView(R.layout.ui_activity);

		editName = (EditText) findViewById(R.id.editName);
		startButton = (Button) findViewById(R.id.buttonStart);
		voiceButton = (Button) findViewById(R.id.buttonSettings);
		twtfButton = (Button) findViewById(R.id.buttonTwtf);
		tapLockButton = (Button) findViewById(R.id.buttonTapLock);
		textSizeButton = (Button) findViewById(R.id.buttonTextSize);
		adminButton = (Button) findViewById(R.id.buttonAdmin);
		alertButton = (Button) findViewById(R.id.buttonAlertTime);
		ramButton = (Button) findViewById(R.id.buttonRamAlert);
		helpButton = (Button) findViewById(R.id.buttonHelp);
		colourButton = (Button) findViewById(R.id.buttonColour);
		tempButton = (Button) findViewById(R.id.buttonDeviceTemp);
		batteryVoiceButton = (Button) findViewById(R.id.buttonBatteryVoice);
		internetVoiceButton = (Button) findViewById(R.id.buttonInternetVoice);
		messageButton = (Button) findViewById(R.id.buttonMessage);
		exitButton = (Button) findViewById(R.id.buttonExit);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editName.setText(prefs.getString(PreferenceKeys.usernameKey, ""));

		// Only a stored 1 means on; any other value, including a missing key read as 0, shows the
		// button off. Because voiceOn is static, it is set again on every create.
		if(prefs.getInt("state", 0)==1){
			voiceOn = true;
			voiceButton.setText("All Voice On");
			voiceButton.setTextColor(Color.CYAN);
		}else{
			voiceOn = false;
			voiceButton.setText("All Voice Off");
			voiceButton.setTextColor(Color.GRAY);
		}

		// The counts are set so that the first tap switches the stored value.
		if(prefs.getInt("TWTF", 0)==0){
			// With 0 stored, the count is 1, so the first tap stores 1 and shows "24 Hrs Clock".
			twtfButton.setText("12 Hrs Clock");
			clockFormatTaps = 1;
		}else{
			twtfButton.setText("24 Hrs Clock");
			clockFormatTaps = 0;
		}
		// DTL is shown only by colour: grey for 0 and cyan for any other value.
		if(prefs.getInt("DTL", 0)==0){
			tapLockButton.setTextColor(Color.GRAY);
			tapLockTaps = 1;
		}else{
			tapLockButton.setTextColor(Color.CYAN);
			tapLockTaps = 0;
		}

		// Listeners reach views and helpers through this activity, so they are attached only after
		// every field above is set.
		startButton.setOnClickListener(new StartClickListener(this));
		voiceButton.setOnClickListener(new ToggleVoiceListener(this));
		twtfButton.setOnClickListener(new ToggleClockFormatListener(this));
		tapLockButton.setOnClickListener(new ToggleTextColourListener(this));
		textSizeButton.setOnClickListener(new TextSizeClickListener(this));
		adminButton.setOnClickListener(new AdminClickListener(this));
		alertButton.setOnClickListener(new OpenAlertTimeListener(this));
		ramButton.setOnClickListener(new RamSettingsClickListener(this));
		helpButton.setOnClickListener(new OpenHelpListener(this));
		colourButton.setOnClickListener(new ColourClickListener(this));
		tempButton.setOnClickListener(new DeviceTempClickListener(this));
		batteryVoiceButton.setOnClickListener(new ShowFirstDialogListener(this));
		internetVoiceButton.setOnClickListener(new ShowSecondDialogListener(this));
		messageButton.setOnClickListener(new ShowThirdDialogListener(this));
		exitButton.setOnClickListener(new ExitAppListener(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		createTimer();
	}

	/**
	 * show is called only while isLoaded is true, so a pending or failed load shows nothing.
	 */
	void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	// Each timer shows an ad when it ends and then builds the next one.
	void createTimer() {
		// The timer runs 60000 ms with a tick every 1000 ms, which gives one ad attempt per
		// minute-long cycle.
		timer = new ActivityCountdownTimer(this, 60000, 1000);
		timer.start();
	}

	/**
	 * pendingTextSize is reset on each showing, so pressing OK without moving the bar keeps 0, and
	 * then no size is sent. The bar runs from 0 to 30, and TextSizeSeekBarListener writes into the
	 * label it is given; progress 12 is shown as 82.
	 */
	void showTextSizeDialog() {
		pendingTextSize = 0;
		TextView label = new TextView(this);
		label.setText("Select text size");
		SeekBar seekBar = new SeekBar(this);
		seekBar.setMax(30);
		seekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this, label));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(label);
		layout.addView(seekBar);

		// The layout is built fresh on each call, so every opening starts with the bar at 0.
		new AlertDialog.Builder(this)
		.setTitle("Text Size")
		.setView(layout)
		.setPositiveButton("OK", new ConfirmTextSizeListener(this))
		.setNegativeButton("Cancel", new NoOpDialogListener(this))
		.show();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 0 is the pro-only notice. Back on it goes through BackKeyExitListener, while Cancel
		// does nothing.
		if(id==0){
			return new AlertDialog.Builder(this)
			.setMessage("Pro Version Only!!!")
			.setPositiveButton("OK", new DismissDialogListener(this))
			.setNegativeButton("Cancel", new NoOpDialogListener(this))
			.setOnKeyListener(new BackKeyExitListener(this))
			.create();
		}
		// Any other id falls to Activity's default, which returns null.
		return super.onCreateDialog(id);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the device admin prompt of AdminClickListener.
		if(requestCode==1){
			// Any result other than RESULT_OK, such as a cancel, reports that admin is not
			// enabled.
			if(resultCode==RESULT_OK){
				Toast.makeText(getApplicationContext(), "Device Admin enabled", Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(getApplicationContext(), "Device Admin not enabled", Toast.LENGTH_LONG).show();
			}
		}
	}
}
