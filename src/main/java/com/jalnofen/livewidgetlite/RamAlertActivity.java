/*
 * Settings screen for RAM alerts. On create it reads three on/off thresholds and an alert time in
 * minutes from the default SharedPreferences and shows them in three checkboxes and a seek bar. It
 * then hands each widget a listener class that is given this activity. The preferences and their
 * editor sit in package-visible fields, and both are fetched again on every resume. Pressing back
 * finishes the screen and starts UIActivity.
 */
package com.jalnofen.livewidgetlite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

public class RamAlertActivity extends Activity{
	
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	CheckBox ram80CheckBox;
	CheckBox ram85CheckBox;
	CheckBox ram90CheckBox;
	SeekBar timeSeekBar;
	Button backButton;
	TextView timeTextView;
	
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		// After super.onBackPressed() the screen is finished explicitly, and UIActivity is
		// launched with FLAG_ACTIVITY_NEW_TASK so that Back leads to it.
		Intent ramAlertIntent = new Intent(this,UIActivity.class);
		ramAlertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(ramAlertIntent);
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Below API 16 the window flag hides the status bar, and above 16 the system UI flag does
		// it; on API 16 itself neither branch runs.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN)
				this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		// The action bar is hidden only above API 11, so from API 12 up.
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB)
			getActionBar().hide();
		setContentView(R.layout.ram_alert_activity);
		
		// Booleans are stored as int preferences, with 1 meaning on and anything else meaning off.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();
		
		ram80CheckBox = (CheckBox) findViewById(R.id.checkBoxRam80);
		ram85CheckBox = (CheckBox) findViewById(R.id.checkBoxRam85);
		ram90CheckBox = (CheckBox) findViewById(R.id.checkBoxRam90);
		timeSeekBar = (SeekBar) findViewById(R.id.seekBarTimeRam);
		backButton = (Button) findViewById(R.id.buttonBackAlertRAM);
		timeTextView = (TextView) findViewById(R.id.textViewRamAlertTime);
		
		backButton.setOnClickListener(new BackAlertListener(this));
		
		// An unset time defaults to 5, shown as "5 MIN".
		timeTextView.setText(String.valueOf(prefs.getInt(PreferenceKeys.ramAlertTimeKey, 5))+" MIN");
		// The maximum is set before the progress, so the restored progress is clamped to the range
		// 0 to 30.
		timeSeekBar.setMax(30);
		timeSeekBar.setProgress(prefs.getInt(PreferenceKeys.ramAlertTimeKey, 5));
		
		if(prefs.getInt(PreferenceKeys.ramAlert80Key,0)==1)
	    	ram80CheckBox.setChecked(true);
	    else
	    	ram80CheckBox.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.ramAlert85Key, 0)==1)
			ram85CheckBox.setChecked(true);
		else
			ram85CheckBox.setChecked(false);
		
		// The 90% alert defaults to on, unlike the 80% and 85% alerts. Writing the value back
		// persists that default the first time the screen opens.
		if(prefs.getInt(PreferenceKeys.ramAlert90Key, 1)==1)
		{
			ram90CheckBox.setChecked(true);
			prefsEditor.putInt(PreferenceKeys.ramAlert90Key, 1);
			// commit() writes synchronously on the UI thread and returns only after the write.
			prefsEditor.commit();
		}else
		{
			ram90CheckBox.setChecked(false);
			prefsEditor.putInt(PreferenceKeys.ramAlert90Key, 0);
			prefsEditor.commit();
		}
		
		
		ram80CheckBox.setOnClickListener(new Ram80Listener(this));
		ram85CheckBox.setOnClickListener(new Ram85Listener(this));
		ram90CheckBox.setOnClickListener(new Ram90ClickListener(this));
		timeSeekBar.setOnSeekBarChangeListener(new RamAlertTimeSeekListener(this));
	}
	@Override
	protected void onResume(){
		super.onResume();
		// Both fields are replaced with a fresh preferences instance and a new editor each time
		// the screen returns to the foreground.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		prefsEditor = prefs.edit();
	}
}
