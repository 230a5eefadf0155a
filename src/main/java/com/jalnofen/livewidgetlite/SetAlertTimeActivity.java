/*
 * Alert schedule screen. On create it restores from the default SharedPreferences an activation
 * flag, "all" and "preferred" checkboxes, 24 hourly slot checkboxes, a three-way language radio
 * group and a morning-time radio group covering 4 to 11. Every widget then gets its own listener
 * class, which is given this activity. Flags are int preferences where 1 means on; the language
 * keys use 2 to mark the chosen one. Pressing back finishes the screen and restarts UIActivity.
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
import android.widget.RadioButton;

public class SetAlertTimeActivity extends Activity{
	
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Button backButton;
	/**
	 * The morning-time radio buttons are looked up and wired only at the end of onCreate, after
	 * all other widgets.
	 */
	RadioButton sevenOClock;
	RadioButton fourOClock;
	RadioButton fiveOClock;
	RadioButton sixOClock;
	RadioButton elevenOClock;
	RadioButton eightOClock;
	RadioButton nineOClock;
	RadioButton tenOClock;
	CheckBox checkTimeActivate;
	private RadioButton usRadio;
	private RadioButton ukRadio;
	private RadioButton engRadio;
	CheckBox checkAll;
	CheckBox checkPreferred;
	CheckBox hour1AM;
	CheckBox hour2AM;
	CheckBox hour3AM;
	CheckBox hour4AM;
	CheckBox hour5AM;
	CheckBox hour6AM;
	CheckBox hour7AM;
	CheckBox hour8AM;
	CheckBox hour9AM;
	CheckBox hour10AM;
	CheckBox hour11AM;
	/**
	 * The 12 AM box is hour12AM, backed by alertSlot24aKey, while hour12PM uses alertSlot12aKey;
	 * the two are easy to swap.
	 */
	CheckBox hour12AM;
	CheckBox hour12PM;
	CheckBox hour1PM;
	CheckBox hour2PM;
	CheckBox hour3PM;
	CheckBox hour4PM;
	CheckBox hour5PM;
	CheckBox hour6PM;
	CheckBox hour7PM;
	CheckBox hour8PM;
	CheckBox hour9PM;
	CheckBox hour10PM;
	CheckBox hour11PM;
	
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed(){
		// After the default back handling, the screen is finished and UIActivity is started as a
		// new task.
		super.onBackPressed();
		Intent alertTimeIntent = new Intent(this, UIActivity.class);
		alertTimeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(alertTimeIntent);
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Fullscreen is applied below API 16 through the window flag and above API 16 through the
		// system UI flag; exactly API 16 gets neither. The action bar is hidden only above API 11.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN)
				this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB)
			getActionBar().hide();
		setContentView(R.layout.set_time_alert_activity);
		
		// The 24 hour boxes map one to one to layout ids; the midnight box uses the id
		// checkBox12AMA.
		hour1AM = (CheckBox) findViewById(R.id.checkBox1AM);
		hour2AM = (CheckBox) findViewById(R.id.checkBox2AM);
		hour3AM = (CheckBox) findViewById(R.id.checkBox3AM);
		hour4AM = (CheckBox) findViewById(R.id.checkBox4AM);
		hour5AM = (CheckBox) findViewById(R.id.checkBox5AM);
		hour6AM = (CheckBox) findViewById(R.id.checkBox6AM);
		hour7AM = (CheckBox) findViewById(R.id.checkBox7AM);
		hour8AM = (CheckBox) findViewById(R.id.checkBox8AM);
		hour9AM = (CheckBox) findViewById(R.id.checkBox9AM);
		hour10AM = (CheckBox) findViewById(R.id.checkBox10AM);
		hour11AM = (CheckBox) findViewById(R.id.checkBox11AM);
		hour12AM = (CheckBox) findViewById(R.id.checkBox12AMA);
		hour12PM = (CheckBox) findViewById(R.id.checkBox12PM);
		hour1PM = (CheckBox) findViewById(R.id.checkBox1PM);
		hour2PM = (CheckBox) findViewById(R.id.checkBox2PM);
		hour3PM = (CheckBox) findViewById(R.id.checkBox3PM);
		hour4PM = (CheckBox) findViewById(R.id.checkBox4PM);
		hour5PM = (CheckBox) findViewById(R.id.checkBox5PM);
		hour6PM = (CheckBox) findViewById(R.id.checkBox6PM);
		hour7PM = (CheckBox) findViewById(R.id.checkBox7PM);
		hour8PM = (CheckBox) findViewById(R.id.checkBox8PM);
		hour9PM = (CheckBox) findViewById(R.id.checkBox9PM);
		hour10PM = (CheckBox) findViewById(R.id.checkBox10PM);
		hour11PM = (CheckBox) findViewById(R.id.checkBox11PM);
		
		checkAll = (CheckBox) findViewById(R.id.checkBoxAll);
		checkPreferred = (CheckBox) findViewById(R.id.checkBoxPrefered);
		backButton = (Button) findViewById(R.id.buttonBackAlertActivity);
		checkTimeActivate = (CheckBox) findViewById(R.id.checkTimeActivate);
		usRadio = (RadioButton) findViewById(R.id.radioUS);
		ukRadio = (RadioButton) findViewById(R.id.radioUK);
		engRadio = (RadioButton) findViewById(R.id.radioENG);
		
		// The prefs and editor fields are package-visible. They are set here, before any listener
		// is attached.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		prefsEditor = prefs.edit();
		
		// The activation flag uses the literal key "statetime" rather than a PreferenceKeys
		// constant. Only the value 1 checks the box, and an unset key reads as 0.
		if(prefs.getInt("statetime",0)==1)
	    	checkTimeActivate.setChecked(true);
	    else
	    	checkTimeActivate.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertPreKey,0)==1)
	    	checkPreferred.setChecked(true);
	    else
	    	checkPreferred.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertAllKey,0)==1)
	    	checkAll.setChecked(true);
	    else
	    	checkAll.setChecked(false);
		
		// Slot keys are numbered on a 24-hour clock: alertSlot1aKey to alertSlot11aKey cover 1 AM
		// to 11 AM. Each slot defaults to 0 (unchecked) when unset.
		if(prefs.getInt(PreferenceKeys.alertSlot1aKey,0)==1)
			hour1AM.setChecked(true);
		else
			hour1AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot2aKey,0)==1)
			hour2AM.setChecked(true);
		else
			hour2AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot3aKey,0)==1)
			hour3AM.setChecked(true);
		else
			hour3AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot4aKey,0)==1)
			hour4AM.setChecked(true);
		else
			hour4AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot5aKey,0)==1)
			hour5AM.setChecked(true);
		else
			hour5AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot6aKey,0)==1)
			hour6AM.setChecked(true);
		else
			hour6AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot7aKey,0)==1)
			hour7AM.setChecked(true);
		else
			hour7AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot8aKey,0)==1)
			hour8AM.setChecked(true);
		else
			hour8AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot9aKey,0)==1)
			hour9AM.setChecked(true);
		else
			hour9AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot10aKey,0)==1)
			hour10AM.setChecked(true);
		else
			hour10AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot11aKey,0)==1)
			hour11AM.setChecked(true);
		else
			hour11AM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot24aKey,0)==1)
			hour12AM.setChecked(true);
		else
			hour12AM.setChecked(false);
		
		// Afternoon slots add 12 to the hour. For example, 1 PM reads alertSlot13aKey and 3 PM
		// reads alertSlot15aKey, up to 11 PM at alertSlot23aKey.
		if(prefs.getInt(PreferenceKeys.alertSlot13aKey,0)==1)
			hour1PM.setChecked(true);
		else
			hour1PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot14aKey,0)==1)
			hour2PM.setChecked(true);
		else
			hour2PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot15aKey,0)==1)
			hour3PM.setChecked(true);
		else
			hour3PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot16aKey,0)==1)
			hour4PM.setChecked(true);
		else
			hour4PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot17aKey,0)==1)
			hour5PM.setChecked(true);
		else
			hour5PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot18aKey,0)==1)
			hour6PM.setChecked(true);
		else
			hour6PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot19aKey,0)==1)
			hour7PM.setChecked(true);
		else
			hour7PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot20aKey,0)==1)
			hour8PM.setChecked(true);
		else
			hour8PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot21aKey,0)==1)
			hour9PM.setChecked(true);
		else
			hour9PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot22aKey,0)==1)
			hour10PM.setChecked(true);
		else
			hour10PM.setChecked(false);
		
		if(prefs.getInt(PreferenceKeys.alertSlot23aKey,0)==1)
			hour11PM.setChecked(true);
		else
			hour11PM.setChecked(false);
		
		// The noon slot is restored last, out of clock order.
		if(prefs.getInt(PreferenceKeys.alertSlot12aKey,0)==1)
			hour12PM.setChecked(true);
		else
			hour12PM.setChecked(false);
		
		backButton.setOnClickListener(new AlertTimeBackClickListener(this));
		usRadio.setOnClickListener(new UsRadioClickListener(this));
		ukRadio.setOnClickListener(new UkRadioClickListener(this));
		// The English radio button is wired to ResetLanguageListener, not to a listener named
		// after it.
		engRadio.setOnClickListener(new ResetLanguageListener(this));
		
		// Language state lives in three literal keys. The value 2 marks the chosen language.
		int us=prefs.getInt("USL", 0);
		int uk=prefs.getInt("UKL", 0);
		int eng=prefs.getInt("ENGL", 0);
		// US is tested first, then UK, then ENG, so if several keys hold 2 the earlier one wins.
		// If none holds 2, no radio is changed and the layout's own checked state stays.
		if(us==2)
		{
			usRadio.setChecked(true);
			ukRadio.setChecked(false);
			engRadio.setChecked(false);
		}
		else if(uk==2)
		{
			usRadio.setChecked(false);
			ukRadio.setChecked(true);
			engRadio.setChecked(false);
		}
		else if(eng==2)
		{
			usRadio.setChecked(false);
			ukRadio.setChecked(false);
			engRadio.setChecked(true);
		}
		// These OnClickListeners run only on user taps, so the setChecked calls above do not
		// trigger them even though they come first.
		checkTimeActivate.setOnClickListener(new StateTimeToggleListener(this));
		checkPreferred.setOnClickListener(new ToggleGroupAListener(this));
		checkAll.setOnClickListener(new ToggleGroupBListener(this));
		// Each hour box gets its own listener class. The 1 AM and 2 AM boxes use
		// ToggleAlarmOneListener and ToggleAlarmTwoListener.
		hour1AM.setOnClickListener(new ToggleAlarmOneListener(this));
		hour2AM.setOnClickListener(new ToggleAlarmTwoListener(this));
		hour3AM.setOnClickListener(new Hour3AmClickListener(this));
		hour4AM.setOnClickListener(new Hour4AmClickListener(this));
		hour5AM.setOnClickListener(new Hour5AmClickListener(this));
		hour6AM.setOnClickListener(new Hour6AmClickListener(this));
		hour7AM.setOnClickListener(new Hour7AmClickListener(this));
		hour8AM.setOnClickListener(new Hour8AmClickListener(this));
		hour9AM.setOnClickListener(new Hour9AmClickListener(this));
		hour10AM.setOnClickListener(new Hour10AmClickListener(this));
		hour11AM.setOnClickListener(new Hour11AmClickListener(this));
		hour12AM.setOnClickListener(new Hour12AmClickListener(this));
		hour12PM.setOnClickListener(new Hour12PmClickListener(this));
		hour1PM.setOnClickListener(new Hour1PmClickListener(this));
		hour2PM.setOnClickListener(new Hour2PmClickListener(this));
		hour3PM.setOnClickListener(new Hour3PmClickListener(this));
		hour4PM.setOnClickListener(new Hour4PmClickListener(this));
		hour5PM.setOnClickListener(new Hour5PmClickListener(this));
		hour6PM.setOnClickListener(new Hour6PmClickListener(this));
		hour7PM.setOnClickListener(new Hour7PmClickListener(this));
		hour8PM.setOnClickListener(new Hour8PmClickListener(this));
		hour9PM.setOnClickListener(new Hour9PmClickListener(this));
		hour10PM.setOnClickListener(new Hour10PmClickListener(this));
		hour11PM.setOnClickListener(new Hour11PmClickListener(this));
		
		fourOClock = (RadioButton) findViewById(R.id.fourOC);
		fourOClock.setOnClickListener(new FourOClockClickListener(this));
		fiveOClock = (RadioButton) findViewById(R.id.fiveOC);
		fiveOClock.setOnClickListener(new FiveOClockClickListener(this));
		sixOClock = (RadioButton) findViewById(R.id.sixOC);
		sixOClock.setOnClickListener(new SixOClockClickListener(this));
		sevenOClock = (RadioButton) findViewById(R.id.sevenOC);
		sevenOClock.setOnClickListener(new SevenOClockClickListener(this));
		eightOClock = (RadioButton) findViewById(R.id.eightOC);
		eightOClock.setOnClickListener(new EightOClockClickListener(this));
		nineOClock = (RadioButton) findViewById(R.id.nineOC);
		nineOClock.setOnClickListener(new NineOClockClickListener(this));
		tenOClock = (RadioButton) findViewById(R.id.tenOC);
		tenOClock.setOnClickListener(new TenOClockClickListener(this));
		elevenOClock = (RadioButton) findViewById(R.id.elevenOC);
		// The 11 o'clock radio is wired to ResetAlertTimeListener rather than to an o'clock-named
		// listener.
		elevenOClock.setOnClickListener(new ResetAlertTimeListener(this));
		
		// The stored value is the hour itself, so 7 checks sevenOClock. The default 0, or any
		// value outside 4 to 11, leaves every morning radio unchecked.
		int morningTime = prefs.getInt(PreferenceKeys.morningAlertTimeKey,0);
		if(morningTime==4)
			fourOClock.setChecked(true);
		else if(morningTime==5)
			fiveOClock.setChecked(true);
		else if(morningTime==6)
			sixOClock.setChecked(true);
		else if(morningTime==7)
			sevenOClock.setChecked(true);
		else if(morningTime==8)
			eightOClock.setChecked(true);
		else if(morningTime==9)
			nineOClock.setChecked(true);
		else if(morningTime==10)
			tenOClock.setChecked(true);
		else if(morningTime==11)
			elevenOClock.setChecked(true);
	}
	
}
