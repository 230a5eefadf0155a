/*
 * Robolectric tests that drive WidgetCoreService directly: they start it with intents, run the
 * main looper against a fixed wall clock, and read back the drawn widget, the default shared
 * preferences, spoken text, toasts and dialogs. setUp fixes the default time zone to UTC, sets the
 * service's three static RAM thresholds to 0, creates the widget, and posts a default battery
 * state and memory info that tests may replace. Drawing tests call startDrawing, change
 * preferences or shadows, then idle so the next posted redraw picks up the change. Speech is
 * checked by finishing the last TextToSpeech's initialisation with a chosen status. The dialogs
 * are checked by clicking their buttons and moving their bars as a user would.
 */
package com.jalnofen.livewidgetlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetManagerShadow.class)
public class WidgetCoreServiceTest {

    private Application app;
    private SharedPreferences prefs;
    private int widgetId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // With UTC as the default zone, the times that at() sets in UTC read as the same hour
        // inside the service.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // These are static fields of the service, so they are set before any service instance
        // starts.
        WidgetCoreService.ramThreshold80 = 0;
        WidgetCoreService.ramThreshold85 = 0;
        WidgetCoreService.ramThreshold90 = 0;
        widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(MainActivity.class, R.layout.clock_layout);
        // Default state is 57% and discharging; tests that need another state send a new sticky
        // broadcast over it.
        battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING);
        memory(512);
    }

    // Monday 14 December 2026, the 348th day of the year, at the given UTC time.
    private static void at(int hour, int minute, int second) {
        // Sets the clock Robolectric reports as the current time. Later idle calls move it
        // forward, so at(15, 7, 9) followed by 1.5 s of idling reads as 15:07:10.
        SystemClock.setCurrentTimeMillis(ZonedDateTime.of(2026, 12, 14, hour, minute, second, 0, ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    private void battery(int level, int status) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("status", status).putExtra("temperature", 312));
    }

    private void memory(long availableMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Uses decimal megabytes: 512 becomes 512000000 bytes, which the widget shows as
        // "AVAILABLE RAM: 512MB".
        info.availMem = availableMb * 1000000L;
        info.threshold = 100L * 1048576L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private WidgetCoreService start(Intent intent) {
        // Creates the service, delivers the intent as start 1, and returns the live instance so
        // tests can call it again or inspect its shadow.
        return Robolectric.buildService(WidgetCoreService.class, intent).create().startCommand(0, 1).get();
    }

    private WidgetCoreService startDrawing() {
        return start(new Intent(app, WidgetCoreService.class).putExtra("state", 1).putExtra("state1", 1));
    }

    private static void idle(long millis) {
        // Advances the clock by the given time and runs every task that falls due, including the
        // service's periodic redraws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) widget().findViewById(id)).getText().toString();
    }

    private View widget() {
        return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
    }

    private TextToSpeech speechStarted(int status) {
        // Asserting non-null checks that the service created a speech object. The test then
        // completes initialisation itself by calling the listener with the given status; the
        // speaking or the error toast follows from that call.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(speech);
        shadowOf(speech).getOnInitListener().onInit(status);
        return speech;
    }

    @Test
    public void drawsClockBatteryRamAndNetworkIntoTheWidget() {
        at(15, 7, 9);
        // red2 belongs to step 2 of the colour dialog, the text colour, which is why TextDay is
        // expected to come out as red 200.
        prefs.edit().putInt("settextsize", 80).putInt("red2", 200).commit();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("homenet");
        shadowOf(wifi).setConnectionInfo(info);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkOperatorName("Operator");
        shadowOf(phone).setDataState(TelephonyManager.DATA_CONNECTED);
        shadowOf(phone).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);

        startDrawing();
        idle(400);
        // After 400 ms the battery line does not show the broadcast value yet, so the first full
        // draw comes later than that.
        assertFalse("BATTERY: 57%".equals(text(R.id.TextBattery)));
        idle(1100);
        // 15:07 in 12-hour form gives "03" and PM. The seconds field reads "10" because 400 + 1100
        // ms of idling has passed since 15:07:09.
        assertEquals("03", text(R.id.Hour));
        assertEquals("07", text(R.id.Minute));
        assertEquals("PM", text(R.id.TextAM));
        assertEquals("MONDAY", text(R.id.TextDay));
        assertEquals("14", text(R.id.TextDate));
        assertEquals("DECEMBER", text(R.id.TextMonth));
        // The day of the year is padded with one space on each side.
        assertEquals(" 348 ", text(R.id.TextDays));
        assertEquals("2026", text(R.id.TextYear));
        assertEquals("10", text(R.id.Seconds));
        assertEquals("BATTERY: 57%", text(R.id.TextBattery));
        assertEquals("DEVICE TEMPERATURE: 31.2\u00b0C", text(R.id.TextBatteryTemp));
        assertEquals("AVAILABLE RAM: 512MB", text(R.id.TextRam));
        assertEquals("WIFI - HOMENET", text(R.id.TextWifiName));
        // Built as operator name, "@", network type, then "~" and the data state, all in upper
        // case.
        assertEquals("OPERATOR@LTE~INTERNET ACCESS", text(R.id.TextOperator));
        assertEquals(80f, ((TextView) widget().findViewById(R.id.Hour)).getTextSize(), 0.5f);
        assertEquals(Color.argb(255, 200, 0, 0), ((TextView) widget().findViewById(R.id.TextDay)).getCurrentTextColor());

        // TWTF 1 switches the clock to 24-hour form, so the next redraw shows "15". Turning Wi-Fi
        // off changes the network line on the same redraw.
        prefs.edit().putInt("TWTF", 1).commit();
        wifi.setWifiEnabled(false);
        idle(2000);
        assertEquals("15", text(R.id.Hour));
        assertEquals("WIFI - DISCONNECTED", text(R.id.TextWifiName));
    }

    @Test
    public void batteryLinesFollowChargingAndLevel() {
        battery(25, BatteryManager.BATTERY_STATUS_DISCHARGING);
        startDrawing();
        idle(600);
        assertEquals("BATTERY: 25%", text(R.id.TextBattery));
        // At 25% while discharging, the status line asks for the charger.
        assertEquals("PLEASE CONNECT CHARGER", text(R.id.TextBatteryStatus));

        // The stored state is set to 1 before the battery is reported as full and charging.
        prefs.edit().putInt("state", 1).commit();
        battery(100, BatteryManager.BATTERY_STATUS_CHARGING);
        idle(1000);
        assertEquals("CHARGING: 100%", text(R.id.TextBattery));
        assertEquals("PLEASE UNPLUG CHARGER", text(R.id.TextBatteryStatus));
    }

    @Test
    public void themesPickTheirLayoutsWithTheirOwnColours() {
        // THEME 1 draws TextDay in white and THEME 2 in yellow, whatever colours are stored for
        // the dialog steps.
        prefs.edit().putInt("THEME", 1).commit();
        startDrawing();
        idle(600);
        assertEquals(0xFFFFFFFF, ((TextView) widget().findViewById(R.id.TextDay)).getCurrentTextColor());
        prefs.edit().putInt("THEME", 2).commit();
        idle(1000);
        assertEquals(0xFFFFEB3B, ((TextView) widget().findViewById(R.id.TextDay)).getCurrentTextColor());
    }

    @Test
    public void settingsSentByIntentAreStoredOnlyWithState1() {
        // With state 0 nothing is stored, whether it is a text size or a Wi-Fi change.
        start(new Intent(app, WidgetCoreService.class).putExtra("state", 0).putExtra("textsize", 50).putExtra("wifiwifi", 1).putExtra("wifi", 1));
        assertEquals(-1, prefs.getInt("settextsize", -1));
        assertEquals(-1, prefs.getInt("WIFI", -1));

        // With state 1, a text size of 29 is still not stored, while 30 is stored below.
        start(new Intent(app, WidgetCoreService.class).putExtra("state", 1).putExtra("textsize", 29));
        assertEquals(-1, prefs.getInt("settextsize", -1));

        // The "4." prefix of the step name sends the colour to the keys ending in 4. For the voice
        // settings, "Y" and a lower-case "y" both store 1 and "N" stores 0. The *1 alarm extras
        // are stored without the 1.
        start(new Intent(app, WidgetCoreService.class).putExtra("state", 1).putExtra("textsize", 30)
                .putExtra("SetBackgroundColour", "4.Set Button Text Colour").putExtra("alpha", 9).putExtra("red", 8).putExtra("green", 7).putExtra("blue", 6)
                .putExtra(PreferenceKeys.usernameKey, "Ann").putExtra("message", "Call Bob")
                .putExtra("vsettings", "Y").putExtra("vtime", "y").putExtra("vbat", "N").putExtra("vint", "Y")
                .putExtra("wifiwifi", 1).putExtra("wifi", 1).putExtra("datadata", 1).putExtra("mobiledata", 1)
                .putExtra("blueblue", 1).putExtra("bluetooth", 1).putExtra("flashflash", 1).putExtra("flashlight", 1)
                .putExtra("SEVEN7", 1).putExtra("NINE9", 1)
                .putExtra("day1", 14).putExtra("month1", 11).putExtra("year1", 2026).putExtra("hour1", 9).putExtra("min1", 30).putExtra("sec1", 5).putExtra("flag1", 1));
        assertEquals(30, prefs.getInt("settextsize", -1));
        assertEquals(9, prefs.getInt("alpha4", -1));
        assertEquals(8, prefs.getInt("red4", -1));
        assertEquals(7, prefs.getInt("green4", -1));
        assertEquals(6, prefs.getInt("blue4", -1));
        assertEquals("Ann", prefs.getString(PreferenceKeys.usernameKey, null));
        assertEquals("Call Bob", prefs.getString("msg", null));
        assertEquals(1, prefs.getInt("state", -1));
        assertEquals(1, prefs.getInt("statetime", -1));
        assertEquals(0, prefs.getInt("statebat", -1));
        assertEquals(1, prefs.getInt("stateint", -1));
        assertEquals(1, prefs.getInt("WIFI", -1));
        assertEquals(1, prefs.getInt("MOBILEDATA", -1));
        assertEquals(1, prefs.getInt("BLUETOOTH", -1));
        assertEquals(1, prefs.getInt("FLASHLIGHT", -1));
        // A later choice of the four wins.
        assertEquals(0, prefs.getInt("Seven777", -1));
        assertEquals(1, prefs.getInt("nine999", -1));
        assertEquals(14, prefs.getInt("day", -1));
        assertEquals(11, prefs.getInt("month", -1));
        assertEquals(2026, prefs.getInt("year", -1));
        assertEquals(9, prefs.getInt("hour", -1));
        assertEquals(30, prefs.getInt("min", -1));
        assertEquals(5, prefs.getInt("sec", -1));
        assertEquals(1, prefs.getInt("flag", -1));
    }

    @Test
    public void stickyRestartWithoutIntentStartsTheServiceAgain() {
        // A restart with a null intent returns START_STICKY and makes the service start itself
        // again with state and state1 set to 1.
        WidgetCoreService service = Robolectric.buildService(WidgetCoreService.class).create().get();
        assertEquals(android.app.Service.START_STICKY, service.onStartCommand(null, 0, 1));
        Intent restarted = shadowOf(service).getNextStartedService();
        assertEquals(1, restarted.getIntExtra("state", 0));
        assertEquals(1, restarted.getIntExtra("state1", 0));
    }

    @Test
    public void speaksTheHourOnceADayWhenItsSlotIsOn() {
        // Speech needs state and statetime set to 1, plus the slot for 15:00.
        prefs.edit().putInt("state", 1).putInt("statetime", 1).putInt(PreferenceKeys.alertSlot15aKey, 1).commit();
        at(15, 0, 0);
        startDrawing();
        idle(600);
        TextToSpeech speech = speechStarted(TextToSpeech.SUCCESS);
        assertEquals("It's 3 O Clock", shadowOf(speech).getLastSpokenText());
        idle(2000);
        // The same instance after 2 s of idling means no second announcement was made within the
        // same minute.
        assertSame(speech, ShadowTextToSpeech.getLastTextToSpeechInstance());

        // Once minute 0 has passed, the same hour speaks again the next day.
        at(15, 1, 0);
        idle(1000);
        SystemClock.setCurrentTimeMillis(ZonedDateTime.of(2026, 12, 15, 15, 0, 0, 0, ZoneOffset.UTC).toInstant().toEpochMilli());
        idle(1000);
        // A new instance on the next day at 15:00 shows the hour was spoken again.
        assertNotSame(speech, ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("It's 3 O Clock", shadowOf(speechStarted(TextToSpeech.SUCCESS)).getLastSpokenText());
    }

    @Test
    public void silentWhenTheHourSlotOrVoiceIsOff() {
        prefs.edit().putInt("state", 1).putInt("statetime", 1).putInt(PreferenceKeys.alertSlot15aKey, 0).commit();
        at(15, 0, 0);
        startDrawing();
        idle(600);
        // The slot is switched on only after 15:00:00 has been drawn, and state is set to 0 at the
        // same time, so no speech object is ever created.
        prefs.edit().putInt(PreferenceKeys.alertSlot15aKey, 1).putInt("state", 0).commit();
        idle(1000);
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void greetsInTheMorningOnceADayInTheChosenLanguage() {
        // The shadow reports only languages that were added, so Locale.US must be made available
        // before USL 2 can select it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        prefs.edit().putInt("state", 1).putInt("statetime", 1).putString(PreferenceKeys.usernameKey, "Ann")
                .putInt("USL", 2).putInt("UKL", 0).commit();
        at(8, 0, 0);
        startDrawing();
        idle(600);
        TextToSpeech speech = speechStarted(TextToSpeech.SUCCESS);
        // The greeting joins the stored user name, the spoken hour and the full date.
        assertEquals("Good Morning, Ann, It's 8 O Clock, Today is Monday 14 December 2026", shadowOf(speech).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(speech).getCurrentLanguage());
        idle(1000);
        assertSame(speech, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void speaksTheStoredMessageAtTheAlarmSecondAndClearsItsFlag() {
        // The month is counted from 0, so 11 with day 14 and year 2026 is the Monday set by at(9,
        // 30, 5).
        prefs.edit().putString(PreferenceKeys.usernameKey, "Ann").putString("msg", "Call Bob").putInt("day", 14).putInt("month", 11)
                .putInt("year", 2026).putInt("hour", 9).putInt("min", 30).putInt("sec", 5).putInt("flag", 1).commit();
        at(9, 30, 5);
        startDrawing();
        idle(600);
        TextToSpeech speech = speechStarted(TextToSpeech.SUCCESS);
        assertEquals("Hi Ann, This is your Message, Call Bob", shadowOf(speech).getLastSpokenText());
        // After the message is spoken its flag is set to 0, so it is not spoken again.
        assertEquals(0, prefs.getInt("flag", -1));
    }

    @Test
    public void speechFailureAsksToInstallTextToSpeech() {
        WidgetCoreService service = startDrawing();
        // The speak call starts the speech object; an ERROR result from initialisation shows the
        // install toast instead of speaking.
        service.speak("Hello");
        speechStarted(TextToSpeech.ERROR);
        assertEquals("Google Text-to-speech is not installed please install it first...", ShadowToast.getTextOfLatestToast());
    }

    // The prompt is a dialog whose window takes touches, so its buttons can be pressed.
    private View boostPrompt(String used) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A zero FLAG_NOT_TOUCHABLE bit is what lets performClick reach the prompt's buttons.
        assertEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(used, ((TextView) dialog.findViewById(R.id.textRam1)).getText().toString());
        // An AlertDialog places its own view inside android.R.id.custom, so child 0 is the
        // prompt's layout.
        return ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void boostPromptShowsNoWithinItsWidth() {
        // Called on a service with no start, so the prompt's text comes only from the "90%"
        // argument.
        Robolectric.buildService(WidgetCoreService.class).create().get().showBoostDialog(app, "90%");
        View prompt = boostPrompt("RAM used 90%");
        // The dialog's window is at most the screen's width.
        prompt.measure(View.MeasureSpec.makeMeasureSpec(app.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        prompt.layout(0, 0, prompt.getMeasuredWidth(), prompt.getMeasuredHeight());
        View no = prompt.findViewById(R.id.buttonNo);
        // Gives the right edge of No in the prompt's own coordinates; this assumes No's parent is
        // a direct child of the prompt.
        int right = ((View) no.getParent()).getLeft() + no.getRight();
        int width = no.getWidth();
        // Measures again with no limit to get the button's natural width. If the two widths are
        // equal, the laid-out button was not squeezed.
        no.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(right <= prompt.getWidth());
        assertEquals(no.getMeasuredWidth(), width);
    }

    @Test
    public void lowRamPromptsOncePerIntervalAndYesBoosts() {
        // The 90% alert is on, and 90 MB available gives the "RAM used 90%" prompt.
        prefs.edit().putInt(PreferenceKeys.ramAlert90Key, 1).commit();
        memory(90);
        at(10, 55, 0);
        WidgetCoreService service = startDrawing();
        idle(600);
        View prompt = boostPrompt("RAM used 90%");
        int shown = ShadowDialog.getShownDialogs().size();
        idle(2000);
        // No further dialog within 2 s at 10:55, so the prompt is not repeated inside its
        // interval.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // Five minutes on, across the hour, the interval has passed and the prompt comes back.
        at(11, 0, 30);
        idle(2000);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());

        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = "other.app";
        // One running process is registered, yet the toast still reports 0 closed and 1 service
        // stopped.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        prompt.findViewById(R.id.buttonYes).performClick();
        assertEquals("0 Background application closed and 1 Services stopped",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textToast)).getText().toString());
        // Yes also restarts the service with state1 set to 1.
        assertEquals(1, shadowOf(service).getNextStartedService().getIntExtra("state1", 0));
    }

    @Test
    public void ramBandsPromptOnlyWhenTheirAlertIsOn() {
        // The 85% alert is off and the 80% alert is on. With 140 MB available there is no prompt;
        // with 180 MB the 80% prompt appears.
        prefs.edit().putInt(PreferenceKeys.ramAlert85Key, 0).putInt(PreferenceKeys.ramAlert80Key, 1).commit();
        memory(140);
        WidgetCoreService service = startDrawing();
        idle(600);
        assertNull(ShadowDialog.getLatestDialog());
        memory(180);
        idle(1000);
        View prompt = boostPrompt("RAM used 80%");
        prompt.findViewById(R.id.buttonNo).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No only closes the prompt and starts no service.
        assertNull(shadowOf(service).getNextStartedService());
    }

    private AlertDialog openColourDialog() {
        start(new Intent(app, WidgetCoreService.class).putExtra("state", 1).putExtra("opendialog", 1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    // Moves a bar as the user does, with one arrow-key press of the size needed.
    private static void slide(AlertDialog dialog, int id, int progress) {
        SeekBar bar = (SeekBar) dialog.findViewById(id);
        int key = progress > bar.getProgress() ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        // The increment is set to the distance still to travel, so one key press lands exactly on
        // the target; the key's direction comes from the sign of that distance.
        bar.setKeyProgressIncrement(Math.abs(progress - bar.getProgress()));
        // onKeyDown returns true only if the bar handled the key, and that in turn fires the
        // listener that stores the value.
        assertTrue(bar.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
    }

    @Test
    public void colourDialogStoresTheColourOfTheStepShown() {
        Intent open = new Intent(app, WidgetCoreService.class).putExtra("state", 1).putExtra("opendialog", 1);
        WidgetCoreService service = start(open);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = (TextView) dialog.findViewById(R.id.textViewColourDialog);
        // Step 1 shows the colour bars and hides the theme gallery.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.seekred).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.galleryViewLWL).getVisibility());
        assertEquals("1.Set Background Colour", title.getText().toString());

        dialog.findViewById(R.id.buttonNextDialog).performClick();
        assertEquals("2.Set Text Colour", title.getText().toString());
        slide(dialog, R.id.seekalpha, 200);
        slide(dialog, R.id.seekred, 10);
        // Moving a bar stores its value at once under the key for the step shown, with no confirm
        // button involved.
        assertEquals(200, prefs.getInt("alpha2", -1));
        assertEquals(10, prefs.getInt("red2", -1));
        assertEquals("10", ((TextView) dialog.findViewById(R.id.seekred1)).getText().toString());

        // Closed and opened again on the same service: part 1 is shown and nothing is stored.
        dialog.findViewById(R.id.buttonCloseDialog).performClick();
        assertFalse(dialog.isShowing());
        // A second start on the same instance shows the dialog again from step 1. Values already
        // stored stay, and nothing is written for step 1 until a bar moves.
        service.onStartCommand(open, 0, 2);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        title = (TextView) dialog.findViewById(R.id.textViewColourDialog);
        assertTrue(dialog.isShowing());
        assertEquals("1.Set Background Colour", title.getText().toString());
        assertEquals(200, prefs.getInt("alpha2", -1));
        assertEquals(10, prefs.getInt("red2", -1));
        assertEquals(-1, prefs.getInt("alpha1", -1));

        dialog.findViewById(R.id.buttonBackDialog).performClick();
        // Back from step 1 wraps to step 5, and Next from step 5 wraps to step 1.
        assertEquals("5.Set Button Text Tint Colour", title.getText().toString());
        dialog.findViewById(R.id.buttonNextDialog).performClick();
        assertEquals("1.Set Background Colour", title.getText().toString());
        slide(dialog, R.id.seekgreen, 30);
        assertEquals(30, prefs.getInt("green1", -1));
    }

    @Test
    public void themeGalleryPicksTheFreeThemesOnly() {
        AlertDialog dialog = openColourDialog();
        // Modern shows the gallery instead of the bars and stores THEME 1.
        dialog.findViewById(R.id.buttonModern).performClick();
        Gallery gallery = (Gallery) dialog.findViewById(R.id.galleryViewLWL);
        assertEquals(View.VISIBLE, gallery.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.seekred).getVisibility());
        assertEquals(1, prefs.getInt("THEME", -1));
        assertEquals(10, gallery.getAdapter().getCount());

        // Position 1 stores 2 in both THEME and THEME1, that is the position plus one.
        gallery.performItemClick(null, 1, 1);
        assertEquals(2, prefs.getInt("THEME", -1));
        assertEquals(2, prefs.getInt("THEME1", -1));
        // Position 5 only shows the pro-version toast and leaves THEME at 2.
        gallery.performItemClick(null, 5, 5);
        assertEquals("Theme For Pro Version Only!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, prefs.getInt("THEME", -1));

        gallery.setSelection(0);
        dialog.findViewById(R.id.buttonBackDialog1).performClick();
        // Back from position 0 wraps to the last of the 10 items, 9. Next from 9 wraps to 0.
        assertEquals(9, gallery.getSelectedItemPosition());
        dialog.findViewById(R.id.buttonNextDialog1).performClick();
        assertEquals(0, gallery.getSelectedItemPosition());

        // Classic stores THEME 0 and shows the colour bars again.
        dialog.findViewById(R.id.buttonClassic).performClick();
        assertEquals(0, prefs.getInt("THEME", -1));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.seekred).getVisibility());
    }

    @Test
    public void refreshRestartsWithTheDialogAndLaunchOpensTheApp() {
        // Launch opens the app even before the service has made its dialog.
        new LaunchAppListener(Robolectric.buildService(WidgetCoreService.class).create().get()).onClick(null);
        // The started activity is UIActivity.
        assertEquals(UIActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        AlertDialog dialog = openColourDialog();
        // Refresh closes the dialog and starts the service with opendialog 1; delivering that
        // intent shows the dialog again.
        dialog.findViewById(R.id.buttonRefreshDialog).performClick();
        assertFalse(dialog.isShowing());
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals(1, restart.getIntExtra("opendialog", 0));
        start(restart);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLaunchApp).performClick();
        assertEquals(UIActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutBluetoothTheWidgetStillGetsItsButtons() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        startDrawing();
        idle(600);
        // With no Bluetooth adapter, BLUETOOTH is stored as 0 and the widget still gets its click
        // handlers.
        assertEquals(0, prefs.getInt("BLUETOOTH", -1));
        assertTrue(widget().findViewById(R.id.ButtonWifi).hasOnClickListeners());
    }

    @Test
    public void showsTheTrackFromTheMusicBroadcast() {
        startDrawing();
        // The metachanged broadcast gives the album and track shown on the widget.
        app.sendBroadcast(new Intent("com.android.music.metachanged").putExtra("album", "Album").putExtra("track", "Track"));
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(true);
        idle(600);
        // While music is playing, the text gets a "NOW PLAYING" line and the button reads PAUSE.
        // Once it stops, only the album and track remain and the button reads PLAY.
        assertEquals("NOW PLAYING\nALBUM - TRACK", text(R.id.trackName));
        assertEquals("PAUSE", text(R.id.ButtonPause));
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setIsMusicActive(false);
        idle(1000);
        assertEquals("ALBUM - TRACK", text(R.id.trackName));
        assertEquals("PLAY", text(R.id.ButtonPause));
    }
    @Test
    public void midnightShowsTwelveAmOrZeroZero() {
        at(0, 5, 0);
        startDrawing();
        idle(600);
        // In 12-hour form, 00:05 shows as 12 AM; in 24-hour form the same time shows "00".
        assertEquals("12", text(R.id.Hour));
        assertEquals("AM", text(R.id.TextAM));
        prefs.edit().putInt("TWTF", 1).commit();
        idle(1000);
        assertEquals("00", text(R.id.Hour));
    }

    @Test
    public void operatorLineFollowsTheNetworkState() {
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkOperatorName("");
        startDrawing();
        idle(600);
        // An empty operator name gives "SEARCHING FOR NETWORK".
        assertEquals("SEARCHING FOR NETWORK", text(R.id.TextOperator));
        shadowOf(phone).setNetworkOperatorName("Operator");
        shadowOf(phone).setNetworkType(TelephonyManager.NETWORK_TYPE_UMTS);
        shadowOf(phone).setDataState(TelephonyManager.DATA_CONNECTING);
        idle(1000);
        // A connecting data state adds "~CONNECTING TO INTERNET"; a disconnected state adds
        // nothing after the network type.
        assertEquals("OPERATOR@UMTS~CONNECTING TO INTERNET", text(R.id.TextOperator));
        shadowOf(phone).setDataState(TelephonyManager.DATA_DISCONNECTED);
        idle(1000);
        assertEquals("OPERATOR@UMTS", text(R.id.TextOperator));
    }

    @Test
    public void morningHourGreetsInsteadOfTheHourlyAlertAndTheAfternoonRearmsIt() {
        // The 8:00 slot is on, yet at 8:00 the morning greeting is spoken instead of the hour.
        prefs.edit().putInt("state", 1).putInt("statetime", 1).putInt(PreferenceKeys.alertSlot8aKey, 1).commit();
        at(8, 0, 0);
        startDrawing();
        idle(600);
        TextToSpeech speech = speechStarted(TextToSpeech.SUCCESS);
        assertTrue(shadowOf(speech).getLastSpokenText().startsWith("Good Morning"));
        // After the greeting, the 8:00 slot key reads 0 and alertKey reads 1.
        assertEquals(0, prefs.getInt(PreferenceKeys.alertSlot8Key, 0));
        assertEquals(1, prefs.getInt(PreferenceKeys.alertKey, 0));
        at(13, 30, 0);
        idle(1000);
        // By 13:30, alertKey has been reset to 0.
        assertEquals(0, prefs.getInt(PreferenceKeys.alertKey, -1));
    }
}
