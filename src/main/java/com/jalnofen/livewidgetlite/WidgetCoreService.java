/*
 * Runs a home-screen clock and status widget from a started service. updateWidget builds a
 * RemoteViews for the chosen theme, fills in the time, date, RAM, battery, operator, Wi-Fi and
 * music text, applies colours stored in the default SharedPreferences, and pushes the result to
 * the MainActivity widget provider. onStartCommand is the command entry point: it reads intent
 * extras and writes them into those same preferences, and it can open the colour and theme dialog,
 * run a memory boost, or post a delayed refresh on uiHandler. The preferences are the shared
 * state: onStartCommand and the dialog listeners write them, and updateWidget rereads them on
 * every pass. updateWidget also uses them to remember which hourly and morning announcements it
 * has already spoken, and speech goes through speak, which starts a new TextToSpeech engine for
 * each phrase.
 */
package com.jalnofen.livewidgetlite;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The service also acts as the item listener of the colour dialog's spinner, so onItemSelected
 * below keeps selectedColourName in step with the spinner's current label.
 */
@SuppressLint({ "DefaultLocale", "InflateParams" })
public class WidgetCoreService extends Service implements AdapterView.OnItemSelectedListener {

	// Equals the last index of pictureIds, which holds ten drawables at indices 0 to 9.
	static int pictureCount = 9;
	// Set from the THEME preference at the start of every updateWidget. 0 selects clock_layout and
	// is the only theme that receives the stored colours; 1 and 2 select theme_1 and theme_2.
	// Being static, it is shared by every instance in the process.
	public static int theme = 0;
	// Static, so it outlives a single dialog. Its values 1 to 5 match the five titles that
	// showColourDialog can put in the dialog heading.
	static int colourStep = 0;
	public static boolean noonChimeEnabled = true;
	public static boolean spareFlag = true;
	public static boolean wifiToggleAllowed = true;
	// Read by the battery section of updateWidget. While charging at exactly 100 percent with this
	// false and serviceState 1, the status line reads PLEASE UNPLUG CHARGER. Reaching exactly 30,
	// 15 or 5 percent while charging sets it to false, and so does 100 percent while not charging.
	public static boolean chargeAlertShown = false;
	// Set to true on every pass that reads a charging status and to false on every pass that does
	// not, so it reflects the last battery reading.
	public static boolean chargingFlag = true;
	// searchingOperatorFlag, searchingNetworkFlag, connectingFlag and internetStateFlag start
	// true. The operator section of updateWidget only ever sets them to false.
	public static boolean searchingOperatorFlag = true;
	public static boolean searchingNetworkFlag = true;
	public static boolean connectingFlag = true;
	public static boolean internetStateFlag = true;
	public static boolean extraFlag = true;
	// RAM alert limits, in units of memoryInfo.threshold divided by 1,048,576. The 80 limit is
	// twice the system low-memory threshold, the 85 limit is one and a half times it, and the 90
	// limit is the threshold itself. A value of 0 means not yet computed, so each limit is set
	// once per process, on the first pass that reads memory.
	static long ramThreshold80 = 0l;
	static long ramThreshold85 = 0l;
	static long ramThreshold90 = 0l;
	static int lastBoostCount = 0;
	
	Gallery themeGallery;
	// A new RemoteViews is built from the theme's layout at the start of every updateWidget and
	// handed to AppWidgetManager near the end. Views set in between therefore start from the
	// layout's defaults on each pass, not from the previous pass.
	RemoteViews widgetViews;
	// The default shared preferences and their editor. onStartCommand sets both early on every
	// start, and updateWidget creates them itself when they are still null.
	SharedPreferences prefs ;
	SharedPreferences.Editor prefsEditor;
	// System service handles cached across passes. onStartCommand fetches all of them, and several
	// updateWidget sections fetch a missing one and skip their own work for that pass.
	WifiManager wifiManager;
	WifiInfo wifiInfo;
	AudioManager audioManager;
	TelephonyManager telephonyManager;
	ActivityManager.MemoryInfo memoryInfo;
	ActivityManager activityManager;
	public Context dialogContext;
	Spinner colourSpinner;
	ArrayAdapter colourAdapter;
	AlertDialog colourDialog;
	private int batteryTemperature;
	SeekBar redSeek, greenSeek, blueSeek, alphaSeek;
	TextView alphaLabel,redLabel,blueLabel,greenLabel,titleText,alphaValueText,redValueText,greenValueText,blueValueText;
	ArrayList colourNames;
	Button nextColourButton,previousColourButton,closeButton,refreshButton,launchButton,classicButton,modernButton,nextThemeButton,previousThemeButton;
	// Created when the service object is constructed, so posted work runs on that thread's looper.
	// onDestroy drops every pending callback, including a delayed refresh that has not run yet.
	protected Handler uiHandler = new  Handler();
	int themePosition = 0;
	String dayOfMonthText = "";
	int weekDay = 0,dayOfYear = 0,monthIndex = 0,secondValue = 0,yearValue = 0,lastMinute = 0;
	String hourText = "",minuteText = "",operatorName = "";
	long availableRamMb = 0l;
	// Kept from the last successful read of the battery broadcast. If a read fails, the previous
	// values are shown again.
	int batteryLevel = 0,batteryStatus = 0;
	String lastAlertText = "",temperatureText = "",spareText = "";
	// Replaced on every speak call whose TextToSpeech constructor succeeds, so only the most
	// recent engine stays referenced here.
	TextToSpeech speech = null;
	String spareLabel = "",monthName = "",dayName = "";
	// Clock fields copied from a Time snapshot in updateWidget. The RAM alert timer runs earlier
	// in the same pass and also reads minuteValue, so there it holds the minute from the previous
	// pass, or 0 on the first.
	int dataState = 0,monthDay = 0,hourOfDay = 0,minuteValue = 0,dayOfMonth = 0,spareTimeValue = 0;
	// The one-shot spoken message schedule, loaded from the hour, min, sec, day, month, year and
	// flag preferences. Month is compared with Time.month, which counts January as 0, so the
	// stored month must follow the same rule. Flag 1 arms the schedule.
	int alarmHour = 0,alarmMinute = 0,alarmSecond = 0,alarmDay = 0,alarmMonth = 0,alarmYear = 0,alarmFlag = 0;
	// commandState and refreshRequested come from the state and state1 extras. The other four are
	// reloaded every pass from the state, statetime, stateint and statebat preferences. In every
	// case, 1 means on.
	int serviceState = 1,timeAnnouncementState = 1,batteryAnnouncementState = 1,internetAnnouncementState = 1,commandState = 0,refreshRequested = 1;
	// wifiScanStep, networkSearchStep and internetConnectStep each cycle through 0, 1, 2 and 3.
	// Each value adds zero to three dots to an animated message, and the step advances by one each
	// pass.
	int wifiPref = 0,mobileDataPref = 0,bluetoothPref = 0,flashlightPref = 0,wifiIntentValue = 0,mobileDataIntentValue = 0,bluetoothIntentValue = 0,flashlightIntentValue = 0,wifiScanStep = 0,networkSearchStep = 0,internetConnectStep = 0;
	String messageText = "";
	// The schedule inputs are copied from the day1, month1, year1, hour1, min1, sec1 and flag1
	// extras. They are stored only when day1 is nonzero, so a day of 0 cannot carry a schedule.
	int alarmDayInput = 0,alarmMonthInput = 0,alarmYearInput = 0,alarmHourInput = 0,alarmMinuteInput = 0,alarmSecondInput = 0,alarmFlagInput = 0,spareState = 0,spareMode = 0,spareLevel = 0,spareIndex = 0;
	// androidVersion is the leading version number taken from the VERSION preference. A value of
	// 0.0 means not yet loaded; the operator section then reloads it instead of recolouring the
	// data button on that pass.
	float androidVersion = 0.0f, spareFloat = 0.0f;
	// userName and userMessage start as User but are replaced on every updateWidget pass by the
	// username and msg preferences, which default to empty strings. trackName is shown on the
	// widget only when it is not empty.
	public String userName = "User",userMessage = "User",trackName = "";
	// requestedColourName comes from the SetBackgroundColour extra and selects which colour group
	// onStartCommand stores. selectedColourName follows the dialog title and the spinner label.
	String requestedColourName = "",selectedColourName = "";
	// Colour channels from the alpha, red, green and blue extras. Each defaults to 0 when its
	// extra is absent.
	int requestedRed = 0,requestedGreen = 0,requestedBlue = 0,requestedAlpha = 0;
	int redInput = 0,greenInput = 0,blueInput = 0,alphaInput = 0;
	int usLanguagePref = 0,ukLanguagePref = 0,englishLanguagePref = 0;
	// Channel caches filled by the colour getters below. Each getter rereads its four preferences
	// on every call, so these hold the values from the latest call.
	int backgroundRed = 0,backgroundGreen = 0,backgroundBlue = 0,backgroundAlpha = 0;
	int textRed = 0,textGreen = 0,textBlue = 0,textAlpha = 0;
	int buttonRed = 0,buttonGreen = 0,buttonBlue = 0,buttonAlpha = 0;
	int buttonTextRed = 0,buttonTextGreen = 0,buttonTextBlue = 0,buttonTextAlpha = 0;
	int tintRed = 0,tintGreen = 0,tintBlue = 0,tintAlpha = 0;
	// textSize is the dip size of the Hour and Minute text, taken from settextsize with a default
	// of 100. onStartCommand stores only sizes of 30 or more. wifiOffCounter counts passes made
	// while the Wi-Fi radio is off.
	int textSize = 0,wifiOffCounter = 0,spareColour = 0,spareShade = 0,spareTone = 0;
	// boostPending allows one RAM alert dialog. Showing a dialog clears it, and the BOOST minute
	// timer in updateWidget sets it again once the alert interval has passed.
	boolean boostPending = true;
	// Taken from the opendialog extra; a value of 1 opens the colour dialog from onStartCommand.
	int openDialogRequested = 0;
	// Registered on every onStartCommand and unregistered in onDestroy.
	private BroadcastReceiver musicReceiver = new MusicStateReceiver(this);
	// One listener object shared by all four seek bars of the colour dialog.
	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarChangeHandler(this);

	// Ten drawable ids held as boxed Integers, indices 0 to 9.
	Integer[] pictureIds = {
	           R.drawable.pica, R.drawable.picb,R.drawable.picc, R.drawable.picd,
	                R.drawable.pice, R.drawable.picf,R.drawable.picg, R.drawable.pich,
	                R.drawable.pici, R.drawable.picj
	            
	   };

		// Returns the major Android version as a float, parsed from Build.VERSION.RELEASE. Returns
		// 1.0 when parsing fails. onStartCommand stores the result as the VERSION preference.
		public static float getAndroidVersion() {
			
			float  version =1.0f;
		       
			try {
				String release = Build.VERSION.RELEASE;
				// Only the first one or two characters are parsed, so the minor version is
				// dropped. For example, "5.1.1" gives "5.", which parses as 5.0; "4.4.2" gives
				// 4.0; and "10" gives 10.0.
				version = Float.valueOf(release.substring(0, Math.min(2, release.length())));
			} catch (NumberFormatException nfe) {
			    nfe.printStackTrace();
			}
			return version;
			}
	
		// Shows the rocket toast and asks the system to kill background processes, first for the
		// package of each running task's top activity, then for each running process except this
		// app's main and Widget_Process processes. It then reports the two list sizes in a toast
		// and restarts this service. Everything sits inside one try, so a failure at any step
		// skips the remaining steps and is only logged.
		@SuppressLint("NewApi")
	final void killBackgroundApps(Context context) {
			try {
				
				showBoostToast(context);
				ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
				// The local activityManager hides the field of the same name.
				// killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission, and the
				// system only reports tasks and processes that the caller is allowed to see.
				List<ActivityManager.RunningTaskInfo> tasks = activityManager
						.getRunningTasks(Integer.MAX_VALUE);
				List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager
						.getRunningAppProcesses();
				for (int i = 0; i < tasks.size(); i++) {
		        activityManager.killBackgroundProcesses( tasks.get(i).topActivity.getPackageName());
				}
				for (int i = 0; i < procInfos.size(); i++) {
					String pkg = procInfos.get(i).processName;

					// Process names are compared case-insensitively. Matching either of these two
					// names keeps the app's own processes off the kill list.
					if (!pkg.equalsIgnoreCase("com.jalnofen.livewidgetlite:Widget_Process")&&
						!pkg.equalsIgnoreCase("com.jalnofen.livewidgetlite")) {
						activityManager.killBackgroundProcesses(pkg);
					}
				}

				// System.gc only asks the runtime to collect; it does not force a collection.
				System.gc();
			    
				// The counts are list sizes, not the number of processes actually stopped. For
				// example, 3 tasks and 40 processes give "3 Background application closed and 40
				// Services stopped".
				showToast(tasks.size() + " Background application closed and "+ procInfos.size() + " Services stopped", context);
			    
				// Stops this service, then starts it again with state and state1 set to 1. When
				// the next onStartCommand sees state1 at 1, it schedules the delayed refresh.
				try{
					Intent serviceIntent = new Intent(getApplicationContext(), WidgetCoreService.class);
					serviceIntent.putExtra("state", 0);
					serviceIntent.putExtra("state1", 0);
					stopService(serviceIntent);											   

					Intent serviceIntent1 = new Intent(getApplicationContext(), WidgetCoreService.class);
					serviceIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					serviceIntent1.putExtra("state", 1);
					serviceIntent1.putExtra("state1", 1);
					startService(serviceIntent1);
				}catch(Exception e){
					e.printStackTrace();
				}
			

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	
	// Builds the widget text colour from alpha2, red2, green2 and blue2, defaulting to opaque
	// black, and caches the channels in the text fields. updateWidget calls it once per view, so
	// each call rereads the preferences.
	private int getTextColour(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		textAlpha = prefs.getInt("alpha2", 255);
        textRed = prefs.getInt("red2", 0);
        textGreen = prefs.getInt("green2", 0);
        textBlue = prefs.getInt("blue2", 0);
		// Color.argb packs four channels of 0 to 255 into one int, with alpha in the top byte. For
		// example, alpha 255 with red, green and blue 0 gives 0xFF000000.
		return(Color.argb(textAlpha, textRed, textGreen, textBlue));
	}
	// Button text colour from alpha4, red4, green4 and blue4. The defaults 255, 119, 119, 119 give
	// 0xFF777777, an opaque mid grey. It is the colour a toggle or media button falls back to when
	// its feature is off.
	private int getButtonTextColour(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		buttonTextAlpha = prefs.getInt("alpha4", 255);
        buttonTextRed = prefs.getInt("red4", 119);
        buttonTextGreen = prefs.getInt("green4", 119);
        buttonTextBlue = prefs.getInt("blue4", 119);
		return(Color.argb(buttonTextAlpha, buttonTextRed, buttonTextGreen, buttonTextBlue));
	}
	
	// Tint colour from alpha5, red5, green5 and blue5, defaulting to opaque white, 0xFFFFFFFF.
	// updateWidget uses it for toggles that are on, active media controls, and a boost button
	// under memory pressure.
	private int getTintColour(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		tintAlpha = prefs.getInt("alpha5", 255);
        tintRed = prefs.getInt("red5", 255);
        tintGreen = prefs.getInt("green5", 255);
        tintBlue = prefs.getInt("blue5", 255);
		return(Color.argb(tintAlpha, tintRed, tintGreen, tintBlue));
	}
	
	// Widget background colour from alpha1, red1, green1 and blue1. Every channel defaults to 0,
	// which gives 0x00000000, fully transparent.
	private int getBackgroundColour(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		backgroundAlpha = prefs.getInt("alpha1", 0);
        backgroundRed = prefs.getInt("red1", 0);
        backgroundGreen = prefs.getInt("green1", 0);
        backgroundBlue = prefs.getInt("blue1", 0);
		return(Color.argb(backgroundAlpha, backgroundRed, backgroundGreen, backgroundBlue));
	}

	// Button background colour from alpha3, red3, green3 and blue3, defaulting to opaque black,
	// 0xFF000000.
	private int getButtonBackgroundColour(){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		buttonAlpha = prefs.getInt("alpha3", 255);
        buttonRed = prefs.getInt("red3", 0);
        buttonGreen = prefs.getInt("green3", 0);
        buttonBlue = prefs.getInt("blue3", 0);
		return(Color.argb(buttonAlpha, buttonRed, buttonGreen, buttonBlue));
	}

	// Redraws the widget once. It builds a fresh RemoteViews, fills every section from preferences
	// and system services, pushes it through AppWidgetManager, then runs the hourly and morning
	// voice announcements. The layout and button section, the RAM section, the telephony section,
	// the clock formatting and the battery read each sit in their own try, so a failure there only
	// skips that part. Any other exception reaches the outer catch and skips everything after it,
	// including the push. The announcement slot keys stop a spoken hour from repeating when the
	// method runs again within minute 0.
	@SuppressLint({ "NewApi", "SimpleDateFormat" })
	final void updateWidget() {
		try{
			// Fetched here when null, so this method does not depend on onStartCommand having run
			// first.
			if(prefs==null){
				prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				prefsEditor = prefs.edit();
			}
			
			theme = prefs.getInt("THEME", 0);
			
			// A THEME value other than 0, 1 or 2 leaves widgetViews as it was: the views from the
			// previous pass, or null on the very first pass.
			if(theme==0){
				widgetViews = new RemoteViews(getPackageName(), R.layout.clock_layout);
			}				
			
			else if(theme==1){
				widgetViews = new RemoteViews(getPackageName(), R.layout.theme_1);
			}				
			
			else if(theme==2){
				widgetViews = new RemoteViews(getPackageName(), R.layout.theme_2);
			}
			
			try{
				// settextsize defaults to 100 dip. Only Hour and Minute use it; every other label
				// and button below gets a fixed dip size.
				textSize=prefs.getInt("settextsize", 100);

				widgetViews.setTextViewTextSize(R.id.butVolPlus , TypedValue.COMPLEX_UNIT_DIP, 12);
				widgetViews.setTextViewTextSize(R.id.butVolMinus, TypedValue.COMPLEX_UNIT_DIP, 12);
				widgetViews.setTextViewTextSize(R.id.TextOperator, TypedValue.COMPLEX_UNIT_DIP, 12);
				widgetViews.setTextViewTextSize(R.id.Hour, TypedValue.COMPLEX_UNIT_DIP, textSize);
				widgetViews.setTextViewTextSize(R.id.Minute, TypedValue.COMPLEX_UNIT_DIP, textSize);
				widgetViews.setTextViewTextSize(R.id.TextAM, TypedValue.COMPLEX_UNIT_DIP, 9);
				widgetViews.setTextViewTextSize(R.id.TextDay, TypedValue.COMPLEX_UNIT_DIP, 45);
				widgetViews.setTextViewTextSize(R.id.TextDate, TypedValue.COMPLEX_UNIT_DIP, 77);
				widgetViews.setTextViewTextSize(R.id.TextMonth, TypedValue.COMPLEX_UNIT_DIP, 35);
				widgetViews.setTextViewTextSize(R.id.TextDays, TypedValue.COMPLEX_UNIT_DIP, 18);
				widgetViews.setTextViewTextSize(R.id.TextYear, TypedValue.COMPLEX_UNIT_DIP, 35);
				widgetViews.setTextViewTextSize(R.id.TextRam, TypedValue.COMPLEX_UNIT_DIP, 12);
				widgetViews.setTextViewTextSize(R.id.TextBattery, TypedValue.COMPLEX_UNIT_DIP, 12);
				widgetViews.setTextViewTextSize(R.id.trackName, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonBoostRam, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.TextBatteryTemp, TypedValue.COMPLEX_UNIT_DIP, 12);
				widgetViews.setTextViewTextSize(R.id.TextBatteryStatus, TypedValue.COMPLEX_UNIT_DIP, 12);
				widgetViews.setTextViewTextSize(R.id.TextWifiName, TypedValue.COMPLEX_UNIT_DIP, 12);
				widgetViews.setTextViewTextSize(R.id.ButtonPhone, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonMessage, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonMusicPlayer, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonCamera, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonWifi, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonData, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonBle, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonFlash, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonPrevious, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonPause, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonStop, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.ButtonNext, TypedValue.COMPLEX_UNIT_DIP, 10);
				widgetViews.setTextViewTextSize(R.id.Seconds, TypedValue.COMPLEX_UNIT_DIP, 10);
				
				// Button captions are set in code, so they look the same in all three layouts.
				// ButtonPause is left for the music section, which sets PLAY or PAUSE.
				widgetViews.setTextViewText(R.id.butVolPlus,"+");
				widgetViews.setTextViewText(R.id.butVolMinus,"-");
				widgetViews.setTextViewText(R.id.ButtonBoostRam,"BOOST DEVICE");
				widgetViews.setTextViewText(R.id.ButtonPhone,"PHONE");
				widgetViews.setTextViewText(R.id.ButtonMessage,"MESSAGE");
				widgetViews.setTextViewText(R.id.ButtonMusicPlayer,"MUSIC");
				widgetViews.setTextViewText(R.id.ButtonCamera,"CAMERA");
				widgetViews.setTextViewText(R.id.ButtonWifi,"WIFI");
				widgetViews.setTextViewText(R.id.ButtonData,"MOBILE DATA");
				widgetViews.setTextViewText(R.id.ButtonBle,"BLUETOOTH");
				widgetViews.setTextViewText(R.id.ButtonFlash,"FLASH LIGHT");
				widgetViews.setTextViewText(R.id.ButtonPrevious,"PREVIOUS");
				widgetViews.setTextViewText(R.id.ButtonStop,"STOP");
				widgetViews.setTextViewText(R.id.ButtonNext,"NEXT");
								
				// Stored colours apply only to theme 0; themes 1 and 2 keep the colours from their
				// layouts. Each getter call rereads four preferences, so one pass reads the colour
				// preferences many times over.
				if(theme==0){
				widgetViews.setTextColor(R.id.TextOperator,getTextColour());
				widgetViews.setTextColor(R.id.Hour,getTextColour());
				widgetViews.setTextColor(R.id.TextAM,getTextColour());
				widgetViews.setTextColor(R.id.Minute,getTextColour());
				widgetViews.setTextColor(R.id.Seconds,getTextColour());
				widgetViews.setTextColor(R.id.TextDay,getTextColour());
				widgetViews.setTextColor(R.id.TextDate,getTextColour());
				widgetViews.setTextColor(R.id.TextDays,getTextColour());
				widgetViews.setTextColor(R.id.TextMonth,getTextColour());
				widgetViews.setTextColor(R.id.TextYear,getTextColour());
				widgetViews.setTextColor(R.id.TextBattery,getTextColour());
				widgetViews.setTextColor(R.id.TextBatteryStatus,getTextColour());
				widgetViews.setTextColor(R.id.TextBatteryTemp,getTextColour());
				widgetViews.setTextColor(R.id.TextRam,getTextColour());
				widgetViews.setTextColor(R.id.TextWifiName,getTextColour());
				
				// RemoteViews.setInt calls the named view method, here setBackgroundColor, with
				// the packed ARGB value when the widget host applies the views.
				widgetViews.setInt(R.id.butVolMinus, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.butVolPlus, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonBoostRam, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonPhone, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonMessage, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonMusicPlayer, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonCamera, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonWifi, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonData, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonBle, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonFlash, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonPrevious, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonPause, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonStop, "setBackgroundColor", getButtonBackgroundColour());
				widgetViews.setInt(R.id.ButtonNext, "setBackgroundColor", getButtonBackgroundColour());
				
				// Only the fixed buttons get their text colour here. The Wi-Fi, data, Bluetooth,
				// flashlight, boost and media buttons get theirs further down, according to their
				// state.
				widgetViews.setTextColor(R.id.ButtonPhone, getButtonTextColour());
				widgetViews.setTextColor(R.id.ButtonMusicPlayer, getButtonTextColour());
				widgetViews.setTextColor(R.id.ButtonMessage, getButtonTextColour());
				widgetViews.setTextColor(R.id.ButtonCamera, getButtonTextColour());
				widgetViews.setTextColor(R.id.butVolPlus, getButtonTextColour());
				widgetViews.setTextColor(R.id.butVolMinus, getButtonTextColour());
				
				// The root layout takes the background colour, which is transparent by default so
				// that the home screen shows through.
				widgetViews.setInt(R.id.layout, "setBackgroundColor", getBackgroundColour());
				}	
				
				// The BLUETOOTH preference is overwritten from the adapter's real state on each
				// update, so a value sent through an intent only lasts until the next redraw.
				// A device without Bluetooth has no adapter and stores 0.
				BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) 
				{
					prefsEditor.putInt("BLUETOOTH", 1);
					// commit writes synchronously, so the BLUETOOTH read a few lines below already
					// sees the value written here.
					prefsEditor.commit();
				}else{
					prefsEditor.putInt("BLUETOOTH", 0);
					prefsEditor.commit();
				}

				//Loading Stored Settings
				alarmHour = prefs.getInt("hour", 0);
				alarmMinute = prefs.getInt("min", 0);
				alarmSecond = prefs.getInt("sec", 0);
				alarmDay = prefs.getInt("day", 0);
				alarmMonth = prefs.getInt("month", 0);
				alarmYear = prefs.getInt("year", 0);
				alarmFlag = prefs.getInt("flag", 0);
				userMessage=prefs.getString("msg","");
				userName=prefs.getString(PreferenceKeys.usernameKey,"");
				// These states default to 0 here, even though the fields start at 1. A missing
				// preference therefore turns announcements off from the first pass.
				serviceState = prefs.getInt("state", 0);
				timeAnnouncementState = prefs.getInt("statetime", 0);
				internetAnnouncementState = prefs.getInt("stateint", 0);
				batteryAnnouncementState = prefs.getInt("statebat", 0);
				// WIFI is read before the Wi-Fi block below rewrites it, so a change written there
				// shows on the next pass.
				wifiPref = prefs.getInt("WIFI", 0);
				mobileDataPref = prefs.getInt("MOBILEDATA", 0);
				bluetoothPref = prefs.getInt("BLUETOOTH", 0);
				flashlightPref = prefs.getInt("FLASHLIGHT", 0);

				Intent intent1 = new Intent("com.jalnofen.livewidgetlite.ACTION_CLICK");
				// Every PendingIntent here uses request code 0, but each has a different action,
				// so the system keeps them apart. FLAG_UPDATE_CURRENT reuses an existing
				// PendingIntent with the same action and updates its extras.
				PendingIntent pendingIntent1 = PendingIntent.getBroadcast(getApplicationContext(), 0,intent1, PendingIntent.FLAG_UPDATE_CURRENT);
				widgetViews.setOnClickPendingIntent(R.id.layout, pendingIntent1);

				Intent intent2 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON");
				PendingIntent pendingIntent2 = PendingIntent.getBroadcast( getApplicationContext(), 0,intent2, PendingIntent.FLAG_UPDATE_CURRENT);
				widgetViews.setOnClickPendingIntent(R.id.ButtonBoostRam, pendingIntent2);

				Intent intent3 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_WIFI");
				PendingIntent pendingIntent3 = PendingIntent.getBroadcast(getApplicationContext(), 0,intent3, PendingIntent.FLAG_UPDATE_CURRENT);
				// Both handles are fetched only when both are null. onStartCommand normally sets
				// them before the first pass.
				if(wifiManager == null && wifiInfo == null){
					wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
					wifiInfo = wifiManager.getConnectionInfo();
				}
				// With the radio on, WIFI is written as 1 on every pass. With the radio off, it is
				// written as 0 only when wifiOffCounter is a multiple of 50.
				if(wifiManager.isWifiEnabled())
				{
					prefsEditor.putInt("WIFI", 1);
					prefsEditor.commit();
				}
				else
				{
					// The counter is reset to 0 and then incremented, so the first pass with the
					// radio off writes 0, and later writes come every 50th pass. A WIFI value of 1
					// stored by onStartCommand while the radio is still off can therefore last up
					// to 49 passes.
					if(wifiOffCounter%50==0){
						prefsEditor.putInt("WIFI", 0);
						prefsEditor.commit();
						wifiOffCounter = 0;
					}
					wifiOffCounter++;
				}
				// The tint follows the WIFI preference, not the radio, so the button can be tinted
				// for a few passes before the radio reports itself on.
				if(wifiPref == 1){
					if(theme==0){
					widgetViews.setTextColor(R.id.ButtonWifi, getTintColour());
					}
					wifiInfo = wifiManager.getConnectionInfo();
					// An empty, missing or unknown SSID is treated as "not yet connected" and shows
					// the scanning animation instead of a name.
					if(wifiManager==null || wifiInfo==null || wifiInfo.getSSID()==null || wifiInfo.getSSID().length()==0 || wifiInfo.getSSID().equals(WifiManager.UNKNOWN_SSID)){
						// Each pass shows the next frame: SCANNING, SCANNING., SCANNING..,
						// SCANNING..., and then back to the first.
						if(wifiScanStep==0){
							widgetViews.setTextViewText(R.id.TextWifiName, "WIFI - SCANNING");
							wifiScanStep += 1;
						}else if(wifiScanStep==1){
							widgetViews.setTextViewText(R.id.TextWifiName, "WIFI - SCANNING.");
							wifiScanStep += 1;
						}else if(wifiScanStep==2){
							widgetViews.setTextViewText(R.id.TextWifiName, "WIFI - SCANNING..");
							wifiScanStep += 1;
						}else if(wifiScanStep==3){
							widgetViews.setTextViewText(R.id.TextWifiName, "WIFI - SCANNING...");
							wifiScanStep = 0;
						}
					}else{
						// The system puts the network name in quotes; they are not shown.
						widgetViews.setTextViewText(R.id.TextWifiName, "WIFI - "+wifiInfo.getSSID().replace("\"", "").toUpperCase());
					}

				}else{
					if(theme==0){
						widgetViews.setTextColor(R.id.ButtonWifi, getButtonTextColour());
					}
					// A WIFI preference other than 1 always shows DISCONNECTED, whatever the radio
					// reports.
					widgetViews.setTextViewText(R.id.TextWifiName, "WIFI - DISCONNECTED");
				}
				widgetViews.setOnClickPendingIntent(R.id.ButtonWifi, pendingIntent3);

				Intent intent4 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_DATA");
				PendingIntent pendingIntent4 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent4, PendingIntent.FLAG_UPDATE_CURRENT);
				// The data, Bluetooth and flashlight buttons take state colours only in theme 0. A
				// stored value other than 0 or 1 sets no colour, so the button keeps the layout's.
				if(theme==0){
					if(mobileDataPref == 1){
						widgetViews.setTextColor(R.id.ButtonData, getTintColour());
					}else  if(mobileDataPref == 0){
						widgetViews.setTextColor(R.id.ButtonData, getButtonTextColour());
					}
				}
				widgetViews.setOnClickPendingIntent(R.id.ButtonData, pendingIntent4);

				Intent intent5 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_BLE");
				PendingIntent pendingIntent5 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent5, PendingIntent.FLAG_UPDATE_CURRENT);
				if(theme==0){
					if(bluetoothPref == 1){
						widgetViews.setTextColor(R.id.ButtonBle, getTintColour());
					}else  if(bluetoothPref == 0){
						widgetViews.setTextColor(R.id.ButtonBle, getButtonTextColour());
					}
				}
				widgetViews.setOnClickPendingIntent(R.id.ButtonBle, pendingIntent5);

				Intent intent6 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_FLASH");
				PendingIntent pendingIntent6 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent6, PendingIntent.FLAG_UPDATE_CURRENT);
				if(theme==0){
					if(flashlightPref == 1){
						widgetViews.setTextColor(R.id.ButtonFlash, getTintColour());
					}else if(flashlightPref == 0){
						widgetViews.setTextColor(R.id.ButtonFlash, getButtonTextColour());
					}
				}
				widgetViews.setOnClickPendingIntent(R.id.ButtonFlash, pendingIntent6);

				Intent intent7 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_PHONE");
				PendingIntent pendingIntent7 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent7, PendingIntent.FLAG_UPDATE_CURRENT);
				widgetViews.setOnClickPendingIntent(R.id.ButtonPhone, pendingIntent7);

		        Intent intent10 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_MESSAGE");
		        PendingIntent pendingIntent10 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent10, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.ButtonMessage, pendingIntent10);

		        Intent intent11 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_MUSIC");
		        PendingIntent pendingIntent11 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent11, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.ButtonMusicPlayer, pendingIntent11);

		        Intent intent12 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_CAMERA");
		        PendingIntent pendingIntent12 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent12, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.ButtonCamera, pendingIntent12);

		        Intent intent13 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_VOLUMEPLUS");
		        PendingIntent pendingIntent13 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent13, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.butVolPlus, pendingIntent13);

		        Intent intent14 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_VOLUMEMINUS");
		        PendingIntent pendingIntent14 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent14, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.butVolMinus, pendingIntent14);
		        
		        Intent intent15 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_LOCK");
		        PendingIntent pendingIntent15 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent15, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.ButtonLock, pendingIntent15);
		        
		        Intent intent16 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_PREVIOUS");
		        PendingIntent pendingIntent16 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent16, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.ButtonPrevious, pendingIntent16);
		        
		        Intent intent17 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_PAUSE");
		        PendingIntent pendingIntent17 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent17, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.ButtonPause, pendingIntent17);
		       
		        // On a pass that finds no cached AudioManager, the music section is skipped after
		        // fetching one; the next pass uses it.
		        if(audioManager==null){
		        	audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		        }
		        else{
		        	// While music plays and a track name is known, the label reads "NOW PLAYING"
		        	// followed by the name, the middle button reads PAUSE, and in theme 0 the
		        	// track label and the four media buttons are tinted. With no track name, the
		        	// layout's own text and colours stay on that pass.
		        	if(audioManager.isMusicActive()){
		        		if(trackName!=null && trackName.length()!=0){
			        		widgetViews.setTextViewText(R.id.trackName, "NOW PLAYING\n"+trackName);
			        		widgetViews.setTextViewText(R.id.ButtonPause, "PAUSE");
			        		if(theme==0){
								widgetViews.setTextColor(R.id.trackName, getTintColour());
								widgetViews.setTextColor(R.id.ButtonPrevious, getTintColour());
								widgetViews.setTextColor(R.id.ButtonPause, getTintColour());
								widgetViews.setTextColor(R.id.ButtonStop, getTintColour());
								widgetViews.setTextColor(R.id.ButtonNext, getTintColour());
			        		}
		        		}
		        		
		        	}else{
		        		// When not playing, the bare track name stays on show if one is known, the
		        		// middle button reads PLAY, and in theme 0 the media buttons return to the
		        		// button text colour.
		        		if(trackName!=null && trackName.length()!=0){
		        		widgetViews.setTextViewText(R.id.trackName, trackName);
		        		}
		        		widgetViews.setTextViewText(R.id.ButtonPause, "PLAY");
		        		if(theme==0){
		        		widgetViews.setTextColor(R.id.trackName, getTextColour());
						widgetViews.setTextColor(R.id.ButtonPrevious, getButtonTextColour());
						widgetViews.setTextColor(R.id.ButtonPause, getButtonTextColour());
						widgetViews.setTextColor(R.id.ButtonStop, getButtonTextColour());
						widgetViews.setTextColor(R.id.ButtonNext, getButtonTextColour());
		        		}
		        	}
		        }
		        Intent intent18 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_STOP");
		        PendingIntent pendingIntent18 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent18, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.ButtonStop, pendingIntent18);
		        
		        Intent intent19 = new Intent("com.jalnofen.livewidgetlite.WIDGET_BUTTON_NEXT");
		        PendingIntent pendingIntent19 = PendingIntent.getBroadcast(  getApplicationContext(), 0,intent19, PendingIntent.FLAG_UPDATE_CURRENT);
		        widgetViews.setOnClickPendingIntent(R.id.ButtonNext, pendingIntent19);
			}catch(Exception e){
				e.printStackTrace();
			}
		        
		try {
			// memoryInfo and activityManager are created only when both are null, and that pass
			// skips the RAM section. onStartCommand normally creates them first.
			if(memoryInfo == null && activityManager == null){
		        memoryInfo = new ActivityManager.MemoryInfo();
		        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			}
			else{
				activityManager.getMemoryInfo(memoryInfo);
				// availMem is in bytes and is divided by 1,000,000. For example, 1,523,000,000
				// bytes shows "AVAILABLE RAM: 1523MB".
				availableRamMb=memoryInfo.availMem / 1000000L;
			widgetViews.setTextViewText(R.id.TextRam,"AVAILABLE RAM: "+ String.valueOf(availableRamMb) +"MB" );

			// BOOST holds the minute at which the RAM alert timer last restarted. A stored 0,
			// which is also the default, and any value of 59 or more are replaced by the current
			// minute without re-arming the alert.
			if(prefs.getInt("BOOST", 0)==0){
				prefsEditor.putInt("BOOST", minuteValue);
				prefsEditor.commit();
			}else{
			if(prefs.getInt("BOOST", 0)>=59){
				prefsEditor.putInt("BOOST", minuteValue);
				prefsEditor.commit();
			}else{
			// The RAM alert interval defaults to 5 minutes. For example, with BOOST 10 and
			// interval 5, boostPending is re-armed at minute 15 or later; with BOOST 55, at
			// minute 0 of the next hour, since the minutes are counted across the hour.
			if( (minuteValue - prefs.getInt("BOOST", 0) + 60) % 60 >=  prefs.getInt(PreferenceKeys.ramAlertTimeKey, 5)){
				prefsEditor.putInt("BOOST", minuteValue);
				prefsEditor.commit();
				boostPending = true;
			}
			}
			}
			
			// Worked example: a threshold of 209,715,200 bytes divides to 200, so ramThreshold90
			// is 200, ramThreshold85 is 300 and ramThreshold80 is 400.
			if(ramThreshold80==0l){
				ramThreshold80 = (memoryInfo.threshold/1048576L) + (memoryInfo.threshold/1048576L) ;
			}
			if(ramThreshold85==0l){
				ramThreshold85 = (memoryInfo.threshold/1048576L) + ((memoryInfo.threshold/1048576L)/2) ;
			}
			if(ramThreshold90==0l){
				ramThreshold90 = (memoryInfo.threshold/1048576L);
			}
			// The bands are tested from the lowest free memory upward. With the limits above, 150
			// free falls in the 90% band, 250 in the 85% band and 350 in the 80% band; above 400
			// there is no dialog. A band whose alert preference is not 1 shows nothing and leaves
			// boostPending set.
			if(availableRamMb<=ramThreshold90 && boostPending){
				if(prefs.getInt(PreferenceKeys.ramAlert90Key, 0)==1){
				showBoostDialog(getApplicationContext(),"90%");
				boostPending = false;
				}
			}else if(availableRamMb<=ramThreshold85 && availableRamMb>ramThreshold90 && boostPending){
				if(prefs.getInt(PreferenceKeys.ramAlert85Key, 0)==1){
				showBoostDialog(getApplicationContext(),"85%");
				boostPending = false;
				}
			}else if(availableRamMb<=ramThreshold80 && availableRamMb>ramThreshold85 && boostPending && prefs.getInt(PreferenceKeys.ramAlert80Key, 0)==1){
				showBoostDialog(getApplicationContext(),"80%");
				boostPending = false;
			}

			if(theme==0){
			// The boost button is tinted at or below one and a half times the system threshold,
			// the same limit as the 85% band, even when alerts are switched off.
			if(availableRamMb<=(memoryInfo.threshold/1048576L) + ((memoryInfo.threshold/1048576L)/2)){
				widgetViews.setTextColor(R.id.ButtonBoostRam, getTintColour());
			}else{
				widgetViews.setTextColor(R.id.ButtonBoostRam, getButtonTextColour());
			}
			}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
			
		try{	
		// Get the Operator Name.
			if(telephonyManager == null){
				telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			}
			else{	
		// On a pass that had to fetch the TelephonyManager, this section does nothing further; the
		// next pass reads the operator. An empty operator name is taken as not registered and
		// shows the searching animation.
		if(telephonyManager.getNetworkOperatorName() != null)
		{
			
				operatorName = telephonyManager.getNetworkOperatorName();
				dataState = telephonyManager.getDataState();
			// getNetworkTypeName returns "UNKNOWN" rather than null, so the check below only
			// rejects a null operator name.
			String networkType = getNetworkTypeName();
			
			if(operatorName !=null && networkType !=null){
					if(operatorName.length() <=0)
					{
						
						if(networkSearchStep==0){
						widgetViews.setTextViewText(R.id.TextOperator,"SEARCHING FOR NETWORK");
						networkSearchStep += 1;
						}else if(networkSearchStep==1){
							widgetViews.setTextViewText(R.id.TextOperator,"SEARCHING FOR NETWORK.");
							networkSearchStep += 1;
						}else if(networkSearchStep==2){
							widgetViews.setTextViewText(R.id.TextOperator,"SEARCHING FOR NETWORK..");
							networkSearchStep += 1;
						}else if(networkSearchStep==3){
							widgetViews.setTextViewText(R.id.TextOperator,"SEARCHING FOR NETWORK...");
						    networkSearchStep=0;
						}
							searchingNetworkFlag = false;
						searchingOperatorFlag = false;	
					}
					else {
						// The three data states are tested in separate ifs. Any other state, such
						// as DATA_SUSPENDED, matches none of them, so TextOperator keeps the
						// layout's text for that pass.
						if(dataState == TelephonyManager.DATA_DISCONNECTED){
							
							// When VERSION is 5 or above, the data button colour follows the data
							// state in theme 0. Below 5 it keeps the MOBILEDATA colour set
							// earlier. When the version is still 0.0, it is reloaded instead, and
							// the colour change waits until the next pass.
							if(androidVersion>=5.0f){
								if(theme==0){
							widgetViews.setTextColor(R.id.ButtonData, getButtonTextColour());
								}
							}else if(androidVersion==0.0f){
								androidVersion=prefs.getFloat("VERSION",0.0f);
							}
							
							// The carrier is upper-cased and joined to the network type with "@".
							// For example, an operator named "abc" on LTE shows ABC@LTE.
							String carrier = operatorName.toUpperCase();
								widgetViews.setTextViewText(R.id.TextOperator,carrier+"@"+networkType);
							searchingNetworkFlag = false;
							searchingOperatorFlag = false;
							internetStateFlag = false;
						}
						if(dataState == TelephonyManager.DATA_CONNECTING){
							
							if(androidVersion>=5.0f){
								if(theme==0){
							widgetViews.setTextColor(R.id.ButtonData, getTintColour());
							}
							}else if(androidVersion==0.0f){
								androidVersion=prefs.getFloat("VERSION",0.0f);
							}
							
							String carrier = operatorName.toUpperCase();
							// While connecting, the text is carrier@type~CONNECTING TO INTERNET,
							// with zero to three dots that cycle once every four passes.
							if(internetConnectStep==0){
								widgetViews.setTextViewText(R.id.TextOperator,carrier+"@"+networkType+"~CONNECTING TO INTERNET");
								internetConnectStep += 1;
							}else if(internetConnectStep==1){
								widgetViews.setTextViewText(R.id.TextOperator,carrier+"@"+networkType+"~CONNECTING TO INTERNET.");
								internetConnectStep += 1;
							}else if(internetConnectStep==2){
								widgetViews.setTextViewText(R.id.TextOperator,carrier+"@"+networkType+"~CONNECTING TO INTERNET..");
								internetConnectStep += 1;
							}else if(internetConnectStep==3){
								widgetViews.setTextViewText(R.id.TextOperator,carrier+"@"+networkType+"~CONNECTING TO INTERNET...");
								internetConnectStep=0;
							}
							
							connectingFlag = false;
							internetStateFlag = false;
						}
						if (dataState == TelephonyManager.DATA_CONNECTED){
							
							if(androidVersion>=5.0f){
								if(theme==0){
							widgetViews.setTextColor(R.id.ButtonData, getTintColour());
								}
							}else if(androidVersion==0.0f){
								androidVersion=prefs.getFloat("VERSION",0.0f);
							}
							
							String carrier = operatorName.toUpperCase();
							
							widgetViews.setTextViewText(R.id.TextOperator,carrier+"@"+networkType+"~INTERNET ACCESS");
							connectingFlag = false;	
							internetStateFlag = false;
						}
					
					}
					}
			}}}
	catch(Exception e){
		e.printStackTrace();	
	}
			
	// Get Today's date and time
		try{
		// Time gives month as 0 to 11, weekDay as 0 for Sunday, and yearDay starting at 0. The
		// formatting below depends on those ranges.
		Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();        
       
        monthDay = now.monthDay;
        weekDay = now.weekDay; 
        dayOfYear = now.yearDay;
		monthIndex = now.month;
		secondValue = now.second;
		yearValue = now.year; 
         
        hourOfDay = now.hour;
		minuteValue = now.minute;
		dayOfMonth = now.monthDay; 
		
		// All seven stored fields must match the current time down to the second, so the message
		// is spoken only if a pass runs during that exact second. announceMessage then clears the
		// flag, so the message is not spoken again.
		if(alarmHour == hourOfDay && alarmMinute == minuteValue && alarmSecond == secondValue && alarmDay == dayOfMonth  && alarmMonth == monthIndex  && alarmYear == yearValue && alarmFlag==1)
		{
			announceMessage(true);
		}	
	
		// Seconds are shown without padding; for example, 7 seconds shows as "7".
		widgetViews.setTextViewText(R.id.Seconds, String.valueOf(secondValue));
		
		if(prefs.getInt("TWTF", 0)==0){     //12 hours format=0, otherwise 24 hours format
		// In 12-hour mode, hour 0 shows as 12 and hours 13 to 23 wrap to 01 to 11. For example, 13
		// shows as "01" and 23 as "11". AM or PM comes from the separate TextAM label.
		if (hourOfDay == 0) {
			hourText = "12";   
		}else if (hourOfDay == 1) {
			hourText = "01";   
		}else if (hourOfDay == 2) {
			hourText = "02";  
		}else if (hourOfDay == 3) {
			hourText = "03";  
		}else if (hourOfDay == 4) {
			hourText = "04";  
		}else if (hourOfDay == 5) {
			hourText = "05";  
		}else if (hourOfDay == 6) {
			hourText = "06";  
		}else if (hourOfDay == 7) {
			hourText = "07"; 
		}else if (hourOfDay == 8) {
			hourText = "08";  
		}else if (hourOfDay == 9) {
			hourText = "09";
		}else if (hourOfDay == 10) {
			hourText = "10";
		}else if (hourOfDay == 11) {
			hourText = "11";
		}else if (hourOfDay == 12) {
			hourText = "12";
		}else if (hourOfDay == 13) {
			hourText = "01";
		}else if (hourOfDay == 14) {
			hourText = "02";
		}else if (hourOfDay == 15) {
			hourText = "03";
		}else if (hourOfDay == 16) {
			hourText = "04";
		}else if (hourOfDay == 17) {
			hourText = "05";
		}else if (hourOfDay == 18) {
			hourText = "06";
		}else if (hourOfDay == 19) {
			hourText = "07";
		}else if (hourOfDay == 20) {
			hourText = "08";
		}else if (hourOfDay == 21) {
			hourText = "09";
		}else if (hourOfDay == 22) {
			hourText = "10";
		}else if (hourOfDay == 23) {
			hourText = "11";
		}}else{
			// In 24-hour mode the hour is always two digits, from "00" to "23".
			if(hourOfDay == 0){
			hourText = "00";
		}else if (hourOfDay == 1) {
			hourText = "01";   
		}else if (hourOfDay == 2) {
			hourText = "02";  
		}else if (hourOfDay == 3) {
			hourText = "03";  
		}else if (hourOfDay == 4) {
			hourText = "04";  
		}else if (hourOfDay == 5) {
			hourText = "05";  
		}else if (hourOfDay == 6) {
			hourText = "06";  
		}else if (hourOfDay == 7) {
			hourText = "07"; 
		}else if (hourOfDay == 8) {
			hourText = "08";  
		}else if (hourOfDay == 9) {
			hourText = "09";
		}else if (hourOfDay == 10) {
			hourText = "10";
		}else if (hourOfDay == 11) {
			hourText = "11";
		}else if (hourOfDay == 12) {
			hourText = "12";
		}else if (hourOfDay == 13) {
			hourText = "13";
		}else if (hourOfDay == 14) {
			hourText = "14";
		}else if (hourOfDay == 15) {
			hourText = "15";
		}else if (hourOfDay == 16) {
			hourText = "16";
		}else if (hourOfDay == 17) {
			hourText = "17";
		}else if (hourOfDay == 18) {
			hourText = "18";
		}else if (hourOfDay == 19) {
			hourText = "19";
		}else if (hourOfDay == 20) {
			hourText = "20";
		}else if (hourOfDay == 21) {
			hourText = "21";
		}else if (hourOfDay == 22) {
			hourText = "22";
		}else if (hourOfDay == 23) {
			hourText = "23";
		}}
		
		// Minutes are padded to two digits, so 5 shows as "05". Any other value keeps the text
		// from the previous pass.
		if (minuteValue == 0) {
			minuteText = "00";   
		}else if (minuteValue == 1) {
			minuteText = "01";   
		}else if (minuteValue == 2) {
			minuteText = "02";  
		}else if (minuteValue == 3) {
			minuteText = "03";  
		}else if (minuteValue == 4) {
			minuteText = "04";  
		}else if (minuteValue == 5) {
			minuteText = "05";  
		}else if (minuteValue == 6) {
			minuteText = "06";  
		}else if (minuteValue == 7) {
			minuteText = "07"; 
		}else if (minuteValue == 8) {
			minuteText = "08";  
		}else if (minuteValue == 9) {
			minuteText = "09";
		}else if (minuteValue == 10) {
			minuteText = "10";
		}else if (minuteValue == 11) {
			minuteText = "11";
		}else if (minuteValue == 12) {
			minuteText = "12";
		}else if (minuteValue == 13) {
			minuteText = "13";
		}else if (minuteValue == 14) {
			minuteText = "14";
		}else if (minuteValue == 15) {
			minuteText = "15";
		}else if (minuteValue == 16) {
			minuteText = "16";
		}else if (minuteValue == 17) {
			minuteText = "17";
		}else if (minuteValue == 18) {
			minuteText = "18";
		}else if (minuteValue == 19) {
			minuteText = "19";
		}else if (minuteValue == 20) {
			minuteText = "20";
		}else if (minuteValue == 21) {
			minuteText = "21";
		}else if (minuteValue == 22) {
			minuteText = "22";
		}else if (minuteValue == 23) {
			minuteText = "23";
		}else if (minuteValue == 24) {
			minuteText = "24";
		}else if (minuteValue == 25) {
			minuteText = "25";
		}else if (minuteValue == 26) {
			minuteText = "26";
		}else if (minuteValue == 27) {
			minuteText = "27";
		}else if (minuteValue == 28) {
			minuteText = "28";
		}else if (minuteValue == 29) {
			minuteText = "29";
		}else if (minuteValue == 30) {
			minuteText = "30";
		}else if (minuteValue == 31) {
			minuteText = "31";
		}else if (minuteValue == 32) {
			minuteText = "32";
		}else if (minuteValue == 33) {
			minuteText = "33";
		}else if (minuteValue == 34) {
			minuteText = "34";
		}else if (minuteValue == 35) {
			minuteText = "35";
		}else if (minuteValue == 36) {
			minuteText = "36";
		}else if (minuteValue == 37) {
			minuteText = "37";
		}else if (minuteValue == 38) {
			minuteText = "38";
		}else if (minuteValue == 39) {
			minuteText = "39";
		}else if (minuteValue == 40) {
			minuteText = "40";
		}else if (minuteValue == 41) {
			minuteText = "41";
		}else if (minuteValue == 42) {
			minuteText = "42";
		}else if (minuteValue == 43) {
			minuteText = "43";
		}else if (minuteValue == 44) {
			minuteText = "44";
		}else if (minuteValue == 45) {
			minuteText = "45";
		}else if (minuteValue == 46) {
			minuteText = "46";
		}else if (minuteValue == 47) {
			minuteText = "47";
		}else if (minuteValue == 48) {
			minuteText = "48";
		}else if (minuteValue == 49) {
			minuteText = "49";
		}else if (minuteValue == 50) {
			minuteText = "50";
		}else if (minuteValue == 51) {
			minuteText = "51";
		}else if (minuteValue == 52) {
			minuteText = "52";
		}else if (minuteValue == 53) {
			minuteText = "53";
		}else if (minuteValue == 54) {
			minuteText = "54";
		}else if (minuteValue == 55) {
			minuteText = "55";
		}else if (minuteValue == 56) {
			minuteText = "56";
		}else if (minuteValue == 57) {
			minuteText = "57";
		}else if (minuteValue == 58) {
			minuteText = "58";
		}else if (minuteValue == 59) {
			minuteText = "59";
		}else if (minuteValue == 60) {
			minuteText = "60";
		}
		
		
		// Day of the month is padded to two digits, so the 3rd shows as "03". monthDay is never 0,
		// so there is no "00" case.
		if (dayOfMonth==1) {
			dayOfMonthText = "01";   
		}else if (dayOfMonth==2) {
			dayOfMonthText = "02";   
		}else if (dayOfMonth==3) {
			dayOfMonthText = "03";   
		}else if (dayOfMonth==4) {
			dayOfMonthText = "04";   
		}else if (dayOfMonth==5) {
			dayOfMonthText = "05";   
		}else if (dayOfMonth==6) {
			dayOfMonthText = "06";   
		}else if (dayOfMonth==7) {
			dayOfMonthText = "07";   
		}else if (dayOfMonth==8) {
			dayOfMonthText = "08";   
		}else if (dayOfMonth==9) {
			dayOfMonthText = "09";   
		}else if (dayOfMonth==10) {
			dayOfMonthText = "10";   
		}else if (dayOfMonth==11) {
			dayOfMonthText = "11";   
		}else if (dayOfMonth==12) {
			dayOfMonthText = "12";   
		}else if (dayOfMonth==13) {
			dayOfMonthText = "13";   
		}else if (dayOfMonth==14) {
			dayOfMonthText = "14";   
		}else if (dayOfMonth==15) {
			dayOfMonthText = "15";   
		}else if (dayOfMonth==16) {
			dayOfMonthText = "16";   
		}else if (dayOfMonth==17) {
			dayOfMonthText = "17";   
		}else if (dayOfMonth==18) {
			dayOfMonthText = "18";   
		}else if (dayOfMonth==19) {
			dayOfMonthText = "19";   
		}else if (dayOfMonth==20) {
			dayOfMonthText = "20";   
		}else if (dayOfMonth==21) {
			dayOfMonthText = "21";   
		}else if (dayOfMonth==22) {
			dayOfMonthText = "22";   
		}else if (dayOfMonth==23) {
			dayOfMonthText = "23";   
		}else if (dayOfMonth==24) {
			dayOfMonthText = "24";   
		}else if (dayOfMonth==25) {
			dayOfMonthText = "25";   
		}else if (dayOfMonth==26) {
			dayOfMonthText = "26";   
		}else if (dayOfMonth==27) {
			dayOfMonthText = "27";   
		}else if (dayOfMonth==28) {
			dayOfMonthText = "28";   
		}else if (dayOfMonth==29) {
			dayOfMonthText = "29";   
		}else if (dayOfMonth==30) {
			dayOfMonthText = "30";   
		}else if (dayOfMonth==31) {
			dayOfMonthText = "31";   
		} 	
		}
			catch(Exception e){
				e.printStackTrace();
			}

		// dayName keeps mixed case because the morning greeting speaks it. The widget shows the
		// upper-case form.
		if(weekDay == 0){
        	dayName = "Sunday";
        	widgetViews.setTextViewText(R.id.TextDay, "SUNDAY");
        }
        else if(weekDay == 1){
        	dayName = "Monday";
        	widgetViews.setTextViewText(R.id.TextDay, "MONDAY");
        }
        else if(weekDay == 2){
        	dayName = "Tuesday";
        	widgetViews.setTextViewText(R.id.TextDay, "TUESDAY");
        }
        else if(weekDay == 3){
        	dayName = "Wednesday";
        	widgetViews.setTextViewText(R.id.TextDay, "WEDNESDAY");
        }
        else if(weekDay == 4){
        	dayName = "Thursday";
        	widgetViews.setTextViewText(R.id.TextDay, "THURSDAY");
        }
        else if(weekDay == 5){
        	dayName = "Friday";
        	widgetViews.setTextViewText(R.id.TextDay, "FRIDAY");
        }
        else if(weekDay == 6){
        	dayName = "Saturday";
        	widgetViews.setTextViewText(R.id.TextDay, "SATURDAY");
        }
		
		// AM and PM are decided from the 24-hour value, so the label appears in both 12- and
		// 24-hour modes.
		if(hourOfDay >= 0 && hourOfDay < 12){
			widgetViews.setTextViewText(R.id.TextAM, "AM");
		}
		else{
			widgetViews.setTextViewText(R.id.TextAM, "PM");
		}
		
		// monthIndex 0 is January. monthName keeps mixed case for the spoken greeting.
		if(monthIndex == 0){
			monthName = "January";
			widgetViews.setTextViewText(R.id.TextMonth, "JANUARY");
		}else if(monthIndex == 1){
			monthName = "February";
			widgetViews.setTextViewText(R.id.TextMonth, "FEBRUARY");
		}else if(monthIndex == 2){
			monthName = "March";
			widgetViews.setTextViewText(R.id.TextMonth, "MARCH");
		}else if(monthIndex == 3){
			monthName = "April";
			widgetViews.setTextViewText(R.id.TextMonth, "APRIL");
		}else if(monthIndex == 4){
			monthName = "May";
			widgetViews.setTextViewText(R.id.TextMonth, "MAY");
		}else if(monthIndex == 5){
			monthName = "June";
			widgetViews.setTextViewText(R.id.TextMonth, "JUNE");
		}else if(monthIndex == 6){
			monthName = "July";
			widgetViews.setTextViewText(R.id.TextMonth, "JULY");
		}else if(monthIndex == 7){
			monthName = "August";
			widgetViews.setTextViewText(R.id.TextMonth, "AUGUST");
		}else if(monthIndex == 8){
			monthName = "September";
			widgetViews.setTextViewText(R.id.TextMonth, "SEPTEMBER");
		}else if(monthIndex == 9){
			monthName = "October";
			widgetViews.setTextViewText(R.id.TextMonth, "OCTOBER");
		}else if(monthIndex == 10){
			monthName = "November";
			widgetViews.setTextViewText(R.id.TextMonth, "NOVEMBER");
		}else if(monthIndex == 11){
			monthName = "December";
			widgetViews.setTextViewText(R.id.TextMonth, "DECEMBER");
		}
		
		if(hourText != null){
				widgetViews.setTextViewText(R.id.Hour, hourText);			
			}
			
			if(minuteText != null){
				widgetViews.setTextViewText(R.id.Minute, minuteText);
			}
			
			if(dayOfMonthText !=null){
				widgetViews.setTextViewText(R.id.TextDate,dayOfMonthText);
            }
			// yearDay starts at 0, so 1 is added. For example, the first of February has yearDay
			// 31 and shows as " 32 ".
			widgetViews.setTextViewText(R.id.TextDays," "+(dayOfYear+1)+" ");
			
			widgetViews.setTextViewText(R.id.TextYear,String.valueOf(yearValue));

				// battery temp	
				try{
				// Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing. It
				// returns the last sticky battery broadcast, or null if there is none.
				Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
				if (batteryIntent != null) {
					batteryLevel = batteryIntent.getIntExtra("level", 0);
					batteryStatus = batteryIntent.getIntExtra("status", -1);
					// The temperature extra is in tenths of a degree Celsius.
					batteryTemperature = batteryIntent.getIntExtra("temperature", 0);
									
					String temperature = String.valueOf(batteryTemperature);
					// For example, 312 splits into "31" and "2", which gives "31.2°C". The split
					// needs at least two digits; a shorter value throws, and the catch keeps the
					// previous temperature text.
					String tempOne = temperature.substring(0, 2);
				    String tempMinor= temperature.substring(2);
				    
				    temperatureText = tempOne+"."+tempMinor+"\u00b0C";
				}
				}
				catch(Exception e){
					e.printStackTrace();
				}
				// The label shows "CHARGING: n%" only for BATTERY_STATUS_CHARGING. Full,
				// discharging and unknown statuses all take the BATTERY branch.
				if(batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING){
				widgetViews.setTextViewText(R.id.TextBattery,"CHARGING: "+batteryLevel+"%");
				chargingFlag = true;
					// Reaching exactly 30, 15 or 5 percent while charging clears chargeAlertShown.
					if(batteryLevel==30 && chargeAlertShown){
						chargeAlertShown = false;
					}
					else if(batteryLevel==15 && chargeAlertShown){
						chargeAlertShown = false;
					}
					else if(batteryLevel==5 && chargeAlertShown){
						chargeAlertShown = false;
					}
					if(batteryLevel==100 && chargeAlertShown==false && serviceState ==1){
						widgetViews.setTextViewText(R.id.TextBatteryStatus,"PLEASE UNPLUG CHARGER");
					}
					else if(batteryLevel<100){
						widgetViews.setTextViewText(R.id.TextBatteryStatus," ");
					}
				}
				else{
					widgetViews.setTextViewText(R.id.TextBattery,"BATTERY: "+batteryLevel+"%");
					// Not charging at 30 percent or less shows the connect message. Above 30, the
					// status text is not set on this pass, except when clearing at 100.
					if(batteryLevel<=30){
						widgetViews.setTextViewText(R.id.TextBatteryStatus,"PLEASE CONNECT CHARGER");
					}
					if(batteryLevel==100 && chargeAlertShown){
						chargeAlertShown = false;
						widgetViews.setTextViewText(R.id.TextBatteryStatus," ");						
					}
					chargingFlag = false;
				}
				
				if(temperatureText !=null){
				widgetViews.setTextViewText(R.id.TextBatteryTemp,"DEVICE TEMPERATURE: "+temperatureText);			
				}
				
				
			 if(widgetViews!=null){
			// The ComponentName points at MainActivity, so that class must be the
			// AppWidgetProvider declared for this widget. updateAppWidget replaces the views of
			// every widget placed from that provider.
			ComponentName thisWidget = new  ComponentName(getApplicationContext(),MainActivity.class); 
			        AppWidgetManager manager = AppWidgetManager.getInstance(getApplicationContext());
			        manager.updateAppWidget(thisWidget, widgetViews);
			        }
			        
			        
			        // Hourly announcements: each hour speaks once, then only its own slot stays marked
			        // until minute 0 has passed
			        if(serviceState==1 && timeAnnouncementState==1){
			        	
			        	// Each hour's branch runs only at minute 0, only when that hour's slot key
			        	// is 0, and only when its enable key, the one ending in a, is 1. It speaks
			        	// first and then writes all twenty-four slots in one commit. Every branch
			        	// tests a different hour, so at most one fires per pass.
			        	if((hourOfDay==1) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot1Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot1aKey, 0)==1)){
			        		speak("It's 1 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();
			        		}
			        	
			        	
			        	else if((hourOfDay==2) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot2Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot2aKey, 0)==1)){
			        		speak("It's 2 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();
			        		}
			        	
			        	
			        	else if((hourOfDay==3) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot3Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot3aKey, 0)==1)){
			        		speak("It's 3 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==4) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot4Key, 0)==0) && (prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)!=4) && (prefs.getInt(PreferenceKeys.alertSlot4aKey, 0)==1)){
			        		speak("It's 4 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==5) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot5Key, 0)==0) && (prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)!=5) && (prefs.getInt(PreferenceKeys.alertSlot5aKey, 0)==1)){
			        		speak("It's 5 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==6) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot6Key, 0)==0) && (prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)!=6) && (prefs.getInt(PreferenceKeys.alertSlot6aKey, 0)==1)){
			        		speak("It's 6 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==7) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot7Key, 0)==0) && (prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)!=7) && (prefs.getInt(PreferenceKeys.alertSlot7aKey, 0)==1)){
			        		speak("It's 7 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==8) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot8Key, 0)==0) && (prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)!=8) && (prefs.getInt(PreferenceKeys.alertSlot8aKey, 0)==1)){
			        		speak("It's 8 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==9) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot9Key, 0)==0) && (prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)!=9) && (prefs.getInt(PreferenceKeys.alertSlot9aKey, 0)==1)){
			        		speak("It's 9 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==10) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot10Key, 0)==0) && (prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)!=10) && (prefs.getInt(PreferenceKeys.alertSlot10aKey, 0)==1)){
			        		speak("It's 10 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==11) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot11Key, 0)==0) && (prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)!=11) && (prefs.getInt(PreferenceKeys.alertSlot11aKey, 0)==1)){
			        		speak("It's 11 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==12) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot12Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot12aKey, 0)==1)){
			        		speak("It's 12 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==13) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot13Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot13aKey, 0)==1)){
			        		// Afternoon hours are spoken in 12-hour form, so hour 13 says "It's 1
			        		// O Clock".
			        		speak("It's 1 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==14) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot14Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot14aKey, 0)==1)){
			        		speak("It's 2 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==15) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot15Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot15aKey, 0)==1)){
			        		speak("It's 3 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==16) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot16Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot16aKey, 0)==1)){
			        		speak("It's 4 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==17) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot17Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot17aKey, 0)==1)){
			        		speak("It's 5 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==18) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot18Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot18aKey, 0)==1)){
			        		speak("It's 6 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==19) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot19Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot19aKey, 0)==1)){
			        		speak("It's 7 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==20) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot20Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot20aKey, 0)==1)){
			        		speak("It's 8 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==21) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot21Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot21aKey, 0)==1)){
			        		speak("It's 9 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==22) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot22Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot22aKey, 0)==1)){
			        		speak("It's 10 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==23) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot23Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot23aKey, 0)==1)){
			        		speak("It's 11 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,1);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,0);
			        		prefsEditor.commit();}
			        	
			        	
			        	else if((hourOfDay==0) && (minuteValue==0) && (prefs.getInt(PreferenceKeys.alertSlot24Key, 0)==0) && (prefs.getInt(PreferenceKeys.alertSlot24aKey, 0)==1)){
			        		speak("It's 12 O Clock");
			        		prefsEditor.putInt(PreferenceKeys.alertSlot1Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot2Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot3Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot4Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot5Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot6Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot7Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot8Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot9Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot10Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot11Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot12Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot13Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot14Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot15Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot16Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot17Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot18Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot19Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot20Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot21Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot22Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot23Key,0);
			        		prefsEditor.putInt(PreferenceKeys.alertSlot24Key,1);
			        		prefsEditor.commit();			        		
			        	}
			        	
			        	// Past minute 0 the hour's own slot (24 for hour 0) is cleared, so that hour
			        	// speaks again the next day even when no other hour is on.
			        	String hourSlotKey = "alertslot"+(hourOfDay==0 ? 24 : hourOfDay);
			        	if(minuteValue!=0 && prefs.getInt(hourSlotKey, 0)==1){
			        		prefsEditor.putInt(hourSlotKey,0);
			        		prefsEditor.commit();
			        	}
			        
			        
		// alertKey marks that today's greeting has been spoken, and it is cleared on any pass at
		// hour 12 or later. For example, with a morning time of 8, 08:00 speaks and sets the key
		// to 1, the key stays 1 until 11:59, and the first pass from 12:00 clears it for the next
		// morning.
		if(hourOfDay>=12 && prefs.getInt(PreferenceKeys.alertKey, 0)==1){
			prefsEditor.putInt(PreferenceKeys.alertKey,0);
			prefsEditor.commit();
			}
			
		// The greeting is built from the username preference, the morning hour, and dayName,
		// monthDay, monthName and yearValue from this pass. Setting alertKey to 1 straight after
		// speaking keeps later passes in the same minute silent.
		if(hourOfDay== prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8) && minuteValue==0 && prefs.getInt(PreferenceKeys.alertKey, 0)==0){
				speak("Good Morning, "+prefs.getString(PreferenceKeys.usernameKey,"")+", It's "+ prefs.getInt(PreferenceKeys.morningAlertTimeKey, 8)+" O Clock, Today is "+ dayName+" "+monthDay+" "+monthName+" "+ yearValue);
				prefsEditor.putInt(PreferenceKeys.alertKey,1);
				prefsEditor.commit();
			}
			}
        }
		catch(Exception e){e.printStackTrace();}
}

	// Maps TelephonyManager.getNetworkType to a short label; any type not listed gives "UNKNOWN".
	// When no TelephonyManager is cached, it fetches one and returns "UNKNOWN" for that call.
	private String getNetworkTypeName() {
		
		String networkTypeName = "UNKNOWN";
		if(telephonyManager == null){
	        	telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
	        }
	        else {
	        	// getNetworkType may need the phone-state permission on newer Android versions; a
	        	// failure here propagates to the telephony try in updateWidget.
	        	switch (telephonyManager.getNetworkType()) {

	        	case TelephonyManager.NETWORK_TYPE_1xRTT:
	        		networkTypeName = "1xRTT";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_CDMA:
	        		networkTypeName = "CDMA";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_EDGE:
	        		networkTypeName = "EDGE";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_EHRPD:
	        		networkTypeName = "eHRPD";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_EVDO_0:
	        		networkTypeName = "EVDO rev. 0";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_EVDO_A:
	        		networkTypeName = "EVDO rev. A";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_EVDO_B:
	        		networkTypeName = "EVDO rev. B";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_GPRS:
	        		networkTypeName = "GPRS";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_HSDPA:
	        		networkTypeName = "HSDPA";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_HSPA:
	        		networkTypeName = "HSPA";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_HSPAP:
	        		networkTypeName = "HSPA+";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_HSUPA:
	        		networkTypeName = "HSUPA";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_IDEN:
	        		networkTypeName = "iDen";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_LTE:
	        		networkTypeName = "LTE";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_UMTS:
	        		networkTypeName = "UMTS";
	        		break;
	        	case TelephonyManager.NETWORK_TYPE_UNKNOWN:
	        		networkTypeName = "UNKNOWN";
	        		break;
	        	default:
	        		networkTypeName = "UNKNOWN";
	        		break;
	        	}
	        }
		return networkTypeName;
	}	
	
	
	// Shows a long toast that fills the screen height. Its rocket image slides upward by thirty
	// times its own height over ten seconds and stays at the end position. The toast closes after
	// the long toast duration, before the ten seconds are up. A null context shows nothing, and
	// failures are only logged.
	@SuppressLint("InflateParams")
	public void showBoostToast(Context context) {
		if(context != null){
			try {
					
				LayoutInflater  inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
				View layout = inflater.inflate(R.layout.toast_layout_boost,null);
				
				ImageView rocket = (ImageView) layout.findViewById(R.id.imgRocket);
				
				 // With RELATIVE_TO_SELF, the final Y value of -30.0 is a multiple of the image's
				 // own height, not a pixel count.
				 TranslateAnimation translateAnimation = new TranslateAnimation( Animation.RELATIVE_TO_SELF, 0.0f,
			                Animation.RELATIVE_TO_SELF,0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
			                Animation.RELATIVE_TO_SELF,-30.0f);
			        translateAnimation.setDuration(10000);
			        translateAnimation.setFillEnabled(true);
			        translateAnimation.setFillAfter(true);
			        
				rocket.startAnimation(translateAnimation);
				
				Toast toast = new Toast(context);
				toast.setGravity(Gravity.FILL_VERTICAL, 0, 0);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		}
	}
	
	// Shows a RAM alert built from boost_toast, with the text "RAM used " followed by the band,
	// for example "RAM used 85%", and Yes and No buttons. A null context shows nothing, and
	// failures are only logged.
	@SuppressLint("InflateParams")
	public void showBoostDialog(Context context,String ramUsed) {
	if(context != null){
		try {
		LayoutInflater  inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View layout = inflater.inflate(R.layout.boost_toast,null);
		
		Button buttonYes = (Button) layout.findViewById(R.id.buttonYes);
		Button buttonNo = (Button) layout.findViewById(R.id.buttonNo);
		
		TextView textRam = (TextView) layout.findViewById(R.id.textRam1);
		textRam.setText("RAM used "+ramUsed);
		
		// A dialog rather than a toast, whose window takes no touches, so that Yes and No can be pressed.
		AlertDialog dialog = new AlertDialog.Builder(context).setView(layout).create();
		// A window of this type can be shown from a service, which has no activity window token.
		// It needs the system-alert-window permission; if the system refuses the window, show
		// throws and the catch logs the error.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
		
		// The listeners are attached after show. Each receives this service and the dialog.
		buttonYes.setOnClickListener(new BoostYesListener(this, dialog));
		buttonNo.setOnClickListener(new BoostNoListener(this, dialog));
	} catch (Exception e) {
		e.printStackTrace();
	}
	}
	}


	// Starts a new TextToSpeech engine for every call and hands the text to SpeechInitListener,
	// because an engine accepts speech only after its init callback. Each call overwrites speech,
	// so earlier engines stay referenced only by the system.
	@SuppressLint("NewApi")
	public void speak(String text) {
		try{
		speech = new TextToSpeech(getApplicationContext(), new SpeechInitListener(this, text));
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	// Shows the text in the custom toast layout with its image hidden, centred 20 pixels above the
	// bottom edge, for the long duration. Empty text or a null context shows nothing; null text
	// throws on length and ends in the catch.
	@SuppressLint("InflateParams")
	public void showToast(String text, Context context) {
	try{	
		if(context != null && text.length()!=0){
		LayoutInflater  inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.toast_layout,null);
		ImageView image = (ImageView) layout.findViewById(R.id.imageToast);
		image.setVisibility(View.GONE);
		
		TextView textView = (TextView) layout.findViewById(R.id.textToast);
		textView.setText(text);
		
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.BOTTOM, 0, 20);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();} 
	}
	catch(Exception e){
		e.printStackTrace();
	}
	}

	
	// Speaks the stored greeting and message when isSet is true, then disarms the schedule in
	// every case by clearing alarmFlag and the flag preference; false only disarms. It uses the
	// userName and userMessage that updateWidget last loaded, not fresh preference values.
	public void announceMessage(boolean isSet) {
		
		SharedPreferences  preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			 
		SharedPreferences.Editor prefEditor = preferences.edit();
		
		if(isSet){
				
			speak("Hi "+userName+", This is your Message, "+userMessage);
		}
		
		alarmFlag = 0;
		prefEditor.putInt("flag", 0);
		prefEditor.commit();
		
	}
	
	// Builds the colour and theme dialog from colour_alert_dialog and shows it as a bottom-aligned
	// system-alert window without dimming. With THEME 0 it shows the ARGB seek bars and the
	// colour-step arrows; with any other theme it shows the theme gallery and its arrows instead.
	// The buttons and the gallery get listener objects that hold this service. The seek bars start
	// at alpha 255 and colour 0, not at the stored values.
	public void showColourDialog(){
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View layout = inflater.inflate(R.layout.colour_alert_dialog, null); 
		
		dialogContext = getApplicationContext();
		
		// The builder takes the service as its context. A dialog built this way can only be shown
		// because its window type is set to system alert before show.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		builder.setCancelable(true);
	
		colourDialog = builder.create();

		redSeek = (SeekBar)layout.findViewById(R.id.seekred);
		greenSeek = (SeekBar)layout.findViewById(R.id.seekgreen);
		blueSeek = (SeekBar)layout.findViewById(R.id.seekblue);
		alphaSeek = (SeekBar)layout.findViewById(R.id.seekalpha);
		
		alphaLabel = (TextView)layout.findViewById(R.id.seekalpha1);
		redLabel = (TextView)layout.findViewById(R.id.seekred1);
		greenLabel = (TextView)layout.findViewById(R.id.seekgreen1);
		blueLabel = (TextView)layout.findViewById(R.id.seekblue1);
		titleText = (TextView) layout.findViewById(R.id.textViewColourDialog);
		alphaValueText = (TextView) layout.findViewById(R.id.textViewA);
		redValueText = (TextView) layout.findViewById(R.id.textViewR);
		greenValueText = (TextView) layout.findViewById(R.id.textViewG);
		blueValueText = (TextView) layout.findViewById(R.id.textViewB);
		
		nextColourButton = (Button) layout.findViewById(R.id.buttonNextDialog);
		previousColourButton = (Button) layout.findViewById(R.id.buttonBackDialog);
		nextThemeButton = (Button) layout.findViewById(R.id.buttonNextDialog1);
		previousThemeButton = (Button) layout.findViewById(R.id.buttonBackDialog1);
		closeButton = (Button) layout.findViewById(R.id.buttonCloseDialog);
		refreshButton = (Button) layout.findViewById(R.id.buttonRefreshDialog);
		launchButton = (Button) layout.findViewById(R.id.buttonLaunchApp);	
		classicButton = (Button) layout.findViewById(R.id.buttonClassic);	
		modernButton = (Button) layout.findViewById(R.id.buttonModern);
		
		themeGallery = (Gallery) layout.findViewById(R.id.galleryViewLWL);
		
		// The listener is attached before the progress values are set, so it is told about any
		// change these calls make.
		redSeek.setOnSeekBarChangeListener(seekBarListener);
		greenSeek.setOnSeekBarChangeListener(seekBarListener);
		blueSeek.setOnSeekBarChangeListener(seekBarListener);
		alphaSeek.setOnSeekBarChangeListener(seekBarListener);
		alphaSeek.setProgress(255);
			
		redSeek.setProgress(0);
		greenSeek.setProgress(0);
		blueSeek.setProgress(0);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		prefsEditor = prefs.edit();
		
		// The title fades in from invisible over 1.5 seconds after a 50 ms delay, then reverses
		// and repeats forever, so it blinks while the dialog is open.
		Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1500); //You can manage the time of the blink with this parameter
        anim.setStartOffset(50);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        titleText.startAnimation(anim);

        // colourStep is reset on every open, so the title always starts at step 1, the step that
        // NextColourListener and PreviousColourListener count from.
        colourStep = 1;
        
		if(colourStep==1){
			titleText.setText("1.Set Background Colour");
		}else if (colourStep==2){
			titleText.setText("2.Set Text Colour");
		}else if (colourStep==3){
			titleText.setText("3.Set Button Background Colour");
		}else if (colourStep==4){
			titleText.setText("4.Set Button Text Colour");
		}else if (colourStep==5){
			titleText.setText("5.Set Button Tint Text Colour");
		}
		
		// selectedColourName starts as the step 1 title, so it names the background colour until a
		// spinner selection replaces it.
		selectedColourName = titleText.getText().toString();
        
	
	themeGallery.setSpacing(50);
	themeGallery.setAdapter(new ThemeGalleryAdapter(this,this));
	
	// THEME 0 is the only theme that offers colour editing, so the gallery and theme arrows are
	// hidden and every colour control is made visible.
	if(prefs.getInt("THEME", 0)==0){
		themeGallery.setVisibility(View.GONE);
		previousThemeButton.setVisibility(View.GONE);
		nextThemeButton.setVisibility(View.GONE);
		previousColourButton.setVisibility(View.VISIBLE);
		nextColourButton.setVisibility(View.VISIBLE);
		alphaSeek.setVisibility(View.VISIBLE);
		redSeek.setVisibility(View.VISIBLE);
		greenSeek.setVisibility(View.VISIBLE);
		blueSeek.setVisibility(View.VISIBLE);
		
		alphaLabel.setVisibility(View.VISIBLE);
		redLabel.setVisibility(View.VISIBLE);
		greenLabel.setVisibility(View.VISIBLE);
		blueLabel.setVisibility(View.VISIBLE);
		
		alphaValueText.setVisibility(View.VISIBLE);
		redValueText.setVisibility(View.VISIBLE);
		greenValueText.setVisibility(View.VISIBLE);
		blueValueText.setVisibility(View.VISIBLE);
		titleText.setVisibility(View.VISIBLE);
		
		
	}else{
		// The gallery position is THEME minus 1, so THEME 2 selects position 1. THEME is then
		// overwritten straight away with THEME1, default 1, and committed.
		themeGallery.setSelection(prefs.getInt("THEME", 1)-1);
		prefsEditor.putInt("THEME", prefs.getInt("THEME1", 1));
		prefsEditor.commit();
		themeGallery.setVisibility(View.VISIBLE);
		previousThemeButton.setVisibility(View.VISIBLE);
		nextThemeButton.setVisibility(View.VISIBLE);
		previousColourButton.setVisibility(View.GONE);
		nextColourButton.setVisibility(View.GONE);
		alphaSeek.setVisibility(View.GONE);
		redSeek.setVisibility(View.GONE);
		greenSeek.setVisibility(View.GONE);
		blueSeek.setVisibility(View.GONE);
		
		alphaLabel.setVisibility(View.GONE);
		redLabel.setVisibility(View.GONE);
		greenLabel.setVisibility(View.GONE);
		blueLabel.setVisibility(View.GONE);
		
		alphaValueText.setVisibility(View.GONE);
		redValueText.setVisibility(View.GONE);
		greenValueText.setVisibility(View.GONE);
		blueValueText.setVisibility(View.GONE);
		titleText.setVisibility(View.GONE);
		
	}
			
	themeGallery.setOnItemClickListener(new ThemeItemClickListener(this));
	classicButton.setOnClickListener(new ClassicThemeListener(this));
	modernButton.setOnClickListener(new ModernThemeListener(this));
	previousThemeButton.setOnClickListener(new PreviousThemeListener(this));
	nextThemeButton.setOnClickListener(new NextThemeListener(this));
	closeButton.setOnClickListener(new CloseDialogListener(this));
	refreshButton.setOnClickListener(new RefreshWidgetListener(this));
	nextColourButton.setOnClickListener(new NextColourListener(this));
	previousColourButton.setOnClickListener(new PreviousColourListener(this));
	launchButton.setOnClickListener(new LaunchAppListener(this));

	// These labels match, ignoring case, the names that onStartCommand accepts in the
	// SetBackgroundColour extra. Each label's position plus 1 is the number of the alpha, red,
	// green and blue keys that the name stores to.
	colourNames = new ArrayList();
		
	colourNames.add(0, "1.Set Background Colour");
	colourNames.add(1, "2.Set Text Colour");
	colourNames.add(2, "3.Set Button Background Colour");
	colourNames.add(3, "4.Set Button Text Colour");
	colourNames.add(4, "5.Set Button Text Tint Colour");
		
	
	colourSpinner = (Spinner) layout.findViewById(R.id.spinnerSelectColourNew);	
	// Uses the platform's plain spinner item layouts. The raw ArrayAdapter and ArrayList hold the
	// labels as Objects.
	colourAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,colourNames);
	colourAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	colourSpinner.setAdapter(colourAdapter);
	// The spinner is hidden but still drives selectedColourName through onItemSelected.
	colourSpinner.setVisibility(View.GONE);
			
	colourAdapter.notifyDataSetChanged();
	
	colourSpinner.setOnItemSelectedListener(this);
	
	// Gravity is set to the bottom, and FLAG_DIM_BEHIND is cleared both in the copied attributes
	// and on the window, so the screen behind the dialog stays undimmed.
	Window window = colourDialog.getWindow(); 
	final WindowManager.LayoutParams lp = window.getAttributes();
	lp.gravity = Gravity.BOTTOM;
	lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	window.setAttributes(lp);
	
    colourDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    
    colourDialog.show();
		}

	@Override
    public IBinder onBind(Intent arg0) {
            return null;
    }

// Stores the label at the chosen position, so the index must stay within the five entries of
// colourNames.
@Override
public void onItemSelected(AdapterView parent, View arg1,int position, long arg3) {
	
	 selectedColourName = colourNames.get(position).toString();
	
}

// Leaves selectedColourName at its last value.
@Override
public void onNothingSelected(AdapterView arg0) {
	
}

// No setup happens at creation; services, preferences and the receiver are all set up in
// onStartCommand.
@Override
public void onCreate() {
	
	 super.onCreate();
}

// Unregisters the music receiver and drops every pending handler callback, so a queued delayed
// refresh does not run after the service is gone. Unregistering a receiver that was never
// registered throws and is caught here.
@Override
public void onDestroy() {
	super.onDestroy();
	try{
		unregisterReceiver(musicReceiver);
		if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);            
        }
	}catch(Exception e){
	e.printStackTrace();	
	}
}

// Handles each start request. It registers the music receiver, stores the Android version, fetches
// the system services, then acts on the intent's extras. A null intent, which a START_STICKY
// restart delivers, restarts the service with state and state1 set to 1. With an intent, it can
// open the colour dialog, run a boost, apply toggles, text size and colours when state is 1,
// schedule a delayed refresh when state1 is 1, and store the message, schedule, user name and
// voice switches.
@SuppressLint({ "InlinedApi", "NewApi" })
@Override
public int onStartCommand(Intent intent, int flags, int startId) {
	System.out.println("start  "+flags +" "+startId);
	
	IntentFilter musicFilter = new IntentFilter();
	// These are the broadcasts of the stock music player. MusicStateReceiver supplies the track
	// name shown on the widget.
	musicFilter.addAction("com.android.music.metachanged");
	musicFilter.addAction("com.android.music.playstatechanged");
	musicFilter.addAction("com.android.music.playbackcomplete");
	musicFilter.addAction("com.android.music.queuechanged");
	// Registration happens on every start command, always with the same receiver object.
	registerReceiver(musicReceiver, musicFilter);
	prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	prefsEditor = prefs.edit();
	
	// The version is written and then read back, so the field and the VERSION preference agree
	// from this point on.
	prefsEditor.putFloat("VERSION", getAndroidVersion());
	prefsEditor.commit();
	androidVersion=prefs.getFloat("VERSION",0.0f);
	
	wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
	wifiInfo = wifiManager.getConnectionInfo();
	telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
	memoryInfo = new ActivityManager.MemoryInfo();
    activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
	audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);

	if(intent==null){
		//restarting
		try{
			
			// stopService ends this instance, and the startService that follows creates a new one,
			// whose intent carries state and state1 at 1.
			Intent serviceIntent = new Intent(this, WidgetCoreService.class);
			serviceIntent.putExtra("state", 0);
			serviceIntent.putExtra("state1", 0);
			stopService(serviceIntent);											   
			
			Intent serviceIntent1 = new Intent(getApplicationContext(), WidgetCoreService.class);
			serviceIntent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			serviceIntent1.putExtra("state", 1);
			serviceIntent1.putExtra("state1", 1);
			startService(serviceIntent1);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	if(intent!=null){
		try{
			if(prefs==null){
				prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				prefsEditor = prefs.edit();
			}
			
			// Missing int extras read as 0. For example, a start intent that carries only
			// opendialog 1 opens the dialog and changes no toggle, colour or schedule.
			commandState = intent.getIntExtra("state", 0);
			refreshRequested = intent.getIntExtra("state1", 0);
			// messageText is null when the extra is absent; the msg preference is written only
			// when the extra is present.
			messageText = intent.getStringExtra("message");
			
			alarmDayInput = intent.getIntExtra("day1", 0);
			alarmMonthInput = intent.getIntExtra("month1", 0);
			alarmYearInput = intent.getIntExtra("year1", 0);
			alarmHourInput = intent.getIntExtra("hour1", 0);
			alarmMinuteInput = intent.getIntExtra("min1", 0);
			alarmSecondInput = intent.getIntExtra("sec1", 0);
			alarmFlagInput = intent.getIntExtra("flag1", 0);
			openDialogRequested = intent.getIntExtra("opendialog", 0);
			
			String userNameExtra=intent.getStringExtra(PreferenceKeys.usernameKey);
			String voiceSetting=intent.getStringExtra("vsettings");
			String timeVoiceSetting=intent.getStringExtra("vtime");
			String batteryVoiceSetting=intent.getStringExtra("vbat");
			String internetVoiceSetting=intent.getStringExtra("vint");
			requestedColourName=intent.getStringExtra("SetBackgroundColour");
			requestedAlpha = intent.getIntExtra("alpha", 0);
			requestedRed = intent.getIntExtra("red", 0);
			requestedGreen = intent.getIntExtra("green", 0);
			requestedBlue = intent.getIntExtra("blue", 0);
			
			// The dialog opens before any other command in the same intent is processed.
			if(openDialogRequested == 1){
				showColourDialog();
			}
			// The widget's BOOST DEVICE button sends boost 1.
			if(intent.getIntExtra("boost", 0) == 1){
				killBackgroundApps(getApplicationContext());
			}

		// Toggles, text size, the four exclusive keys and colours are handled only when state is
		// 1.
		if(commandState==1){
			
			// Each flag extra, when it is 1, lets its paired value extra be stored. For example,
			// wifiwifi 1 with wifi 1 stores WIFI as 1; without wifiwifi, the wifi extra is
			// ignored.
			int wifiChanged=intent.getIntExtra("wifiwifi", 0);
			int mobileDataChanged=intent.getIntExtra("datadata", 0);
			int bluetoothChanged=intent.getIntExtra("blueblue", 0);
			int flashlightChanged=intent.getIntExtra("flashflash", 0);
			int w7=intent.getIntExtra("SEVEN7", 0);
			int w8=intent.getIntExtra("EIGHT8", 0);
			int w9=intent.getIntExtra("NINE9", 0);
			int w10=intent.getIntExtra("TEN10", 0);
			int textSizeExtra=intent.getIntExtra("textsize", 0);
			
			androidVersion=prefs.getFloat("VERSION",0.0f);
			// Sizes below 30, including the default of 0 when the extra is absent, leave
			// settextsize unchanged.
			if(textSizeExtra>=30)
			{
				prefsEditor.putInt("settextsize", textSizeExtra);
				prefsEditor.commit();
			}
				

			if(wifiChanged==1){
				wifiIntentValue = intent.getIntExtra("wifi", 0);
				prefsEditor.putInt("WIFI", wifiIntentValue);
				prefsEditor.commit();
			}
			if(mobileDataChanged==1){
				mobileDataIntentValue = intent.getIntExtra("mobiledata", 0);
				prefsEditor.putInt("MOBILEDATA", mobileDataIntentValue);
				prefsEditor.commit();
			}
			
			if(bluetoothChanged==1){
				bluetoothIntentValue = intent.getIntExtra("bluetooth", 0);
				prefsEditor.putInt("BLUETOOTH", bluetoothIntentValue);
				prefsEditor.commit();
			}
			if(flashlightChanged==1){
				flashlightIntentValue = intent.getIntExtra("flashlight", 0);
				prefsEditor.putInt("FLASHLIGHT", flashlightIntentValue);
				prefsEditor.commit();
			}
			
			// The four keys are kept exclusive: each branch sets one to 1 and the rest to 0. If
			// several of these flags are 1 in the same intent, the last one processed wins, so
			// TEN10 overrides the others.
			if(w7==1){
				prefsEditor.putInt("Seven777", 1);
				prefsEditor.putInt("eight888", 0);
				prefsEditor.putInt("nine999",0);
				prefsEditor.putInt("ten1010", 0);
				prefsEditor.commit();
			}
			if(w8==1){
				prefsEditor.putInt("Seven777", 0);
				prefsEditor.putInt("eight888", 1);
				prefsEditor.putInt("nine999",0);
				prefsEditor.putInt("ten1010", 0);
				prefsEditor.commit();
			}
			if(w9==1){
				prefsEditor.putInt("Seven777", 0);
				prefsEditor.putInt("eight888", 0);
				prefsEditor.putInt("nine999",1);
				prefsEditor.putInt("ten1010", 0);
				prefsEditor.commit();
			}
			if(w10==1){
				prefsEditor.putInt("Seven777", 0);
				prefsEditor.putInt("eight888", 0);
				prefsEditor.putInt("nine999",0);
				prefsEditor.putInt("ten1010", 1);
				prefsEditor.commit();
			}

		prefsEditor.commit();
		
		// A matching name writes the four requested channels to the matching group. For example,
		// "2.Set Text Colour" with alpha 255, red 255, green 0 and blue 0 stores opaque red as the
		// text colour, which theme 0 shows on the next pass. A name that matches no label stores
		// nothing.
		if(requestedColourName != null && requestedColourName.length() != 0){
			
			if (requestedColourName.equalsIgnoreCase("1.Set Background Colour")){
				prefsEditor.putInt("alpha1", requestedAlpha);
				prefsEditor.putInt("red1", requestedRed);
				prefsEditor.putInt("green1", requestedGreen);
				prefsEditor.putInt("blue1", requestedBlue);
				prefsEditor.commit();
			}else if (requestedColourName.equalsIgnoreCase("2.Set Text Colour")){
				prefsEditor.putInt("alpha2", requestedAlpha);
				prefsEditor.putInt("red2", requestedRed);
				prefsEditor.putInt("green2", requestedGreen);
				prefsEditor.putInt("blue2", requestedBlue);
				prefsEditor.commit();
			}else if (requestedColourName.equalsIgnoreCase("3.Set Button Background Colour")){
				prefsEditor.putInt("alpha3", requestedAlpha);
				prefsEditor.putInt("red3", requestedRed);
				prefsEditor.putInt("green3", requestedGreen);
				prefsEditor.putInt("blue3", requestedBlue);
				prefsEditor.commit();
			}else if (requestedColourName.equalsIgnoreCase("4.Set Button Text Colour")){
				prefsEditor.putInt("alpha4", requestedAlpha);
				prefsEditor.putInt("red4", requestedRed);
				prefsEditor.putInt("green4", requestedGreen);
				prefsEditor.putInt("blue4", requestedBlue);
				prefsEditor.commit();
			}else if (requestedColourName.equalsIgnoreCase("5.Set Button Text Tint Colour")){
				prefsEditor.putInt("alpha5", requestedAlpha);
				prefsEditor.putInt("red5", requestedRed);
				prefsEditor.putInt("green5", requestedGreen);
				prefsEditor.putInt("blue5", requestedBlue);
				prefsEditor.commit();
			}
			
		}
		
		}
		
		// The refresh is posted 500 ms later on uiHandler. If the service is destroyed before
		// then, onDestroy removes it.
		if(refreshRequested==1){
			
			System.out.println("**********start**********");

			uiHandler.postDelayed(new DelayedRefreshRunnable(this), 500); 
		}
	
		// An empty string in the message extra is stored as given, replacing any earlier message.
		if(intent.getStringExtra("message")!=null){
			prefsEditor.putString("msg",messageText);
			prefsEditor.commit();
		}
		
		// All seven schedule fields are overwritten together, so extras missing from the intent
		// store 0. A missing flag1 therefore leaves the schedule unarmed.
		if(alarmDayInput!=0){
			prefsEditor.putInt("day", alarmDayInput);
			prefsEditor.putInt("month", alarmMonthInput);
			prefsEditor.putInt("year", alarmYearInput);
			prefsEditor.putInt("hour", alarmHourInput);
			prefsEditor.putInt("min", alarmMinuteInput);
			prefsEditor.putInt("sec", alarmSecondInput);
			prefsEditor.putInt("flag", alarmFlagInput);
			prefsEditor.commit();
		}
		// An empty username extra is stored as given and replaces the earlier name.
		if(intent.getStringExtra(PreferenceKeys.usernameKey)!=null){
			prefsEditor.putString(PreferenceKeys.usernameKey, userNameExtra);
			prefsEditor.commit();
		}
			
		// Y and N are matched ignoring case, so "y" also switches the state on. Any other text
		// leaves the preference unchanged.
		if(intent.getStringExtra("vsettings")!=null){
			if(voiceSetting.equalsIgnoreCase("Y")){
			prefsEditor.putInt("state", 1);
			prefsEditor.commit();
			}
			else if(voiceSetting.equalsIgnoreCase("N")){
				prefsEditor.putInt("state", 0);
				prefsEditor.commit();
			}
		}
		
		
		if(intent.getStringExtra("vtime")!=null){
			if(timeVoiceSetting.equalsIgnoreCase("Y")){
			prefsEditor.putInt("statetime", 1);
			prefsEditor.commit();
			}
			else if(timeVoiceSetting.equalsIgnoreCase("N")){
				prefsEditor.putInt("statetime", 0);
				prefsEditor.commit();
			}
		}
		
		if(intent.getStringExtra("vbat")!=null){
			if(batteryVoiceSetting.equalsIgnoreCase("Y")){
			prefsEditor.putInt("statebat", 1);
			prefsEditor.commit();
			}
			else if(batteryVoiceSetting.equalsIgnoreCase("N")){
				prefsEditor.putInt("statebat", 0);
				prefsEditor.commit();
			}
		}
		
		if(intent.getStringExtra("vint")!=null){
			if(internetVoiceSetting.equalsIgnoreCase("Y")){
			prefsEditor.putInt("stateint", 1);
			prefsEditor.commit();
			}
			else if(internetVoiceSetting.equalsIgnoreCase("N")){
				prefsEditor.putInt("stateint", 0);
				prefsEditor.commit();
			}
		}
		prefsEditor.commit();
	}
	catch(Exception e){
		e.printStackTrace();
	}
	}
	
	// START_STICKY asks the system to recreate the service after killing it. The restart arrives
	// with a null intent, which the restart branch above handles.
	return START_STICKY;
}
}
