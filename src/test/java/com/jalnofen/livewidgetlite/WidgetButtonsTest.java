/*
 * Robolectric tests that draw the widget once and then click its views one at a time, checking
 * each result in the platform shadows. setUp registers a widget for MainActivity with the clock
 * layout, starts WidgetCoreService with state and state1 set to 1, and runs the main looper for
 * 600 ms so the first draw is applied. tap finds a view in that drawn widget, clicks it and drains
 * the looper so the click's broadcast is handled before any assertion. startedService and
 * startedActivity take the next recorded start and check what every such intent must carry.
 * mediaKeyTapped checks that a button sends a media key as a press followed by a release.
 */
package com.jalnofen.livewidgetlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test taps a control of the drawn widget: its broadcast reaches MainActivity, whose effect
 * shows in the platform's shadows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetManagerShadow.class)
public class WidgetButtonsTest {

    private Application app;
    /**
     * Id returned by the shadow's createWidget; tap uses it to fetch the view drawn for this
     * widget.
     */
    private int widgetId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(MainActivity.class, R.layout.clock_layout);
        // Uses the same start that WidgetCoreServiceTest.startDrawing uses to draw the widget, so
        // the views exist before any test taps them.
        Robolectric.buildService(WidgetCoreService.class, new Intent(app, WidgetCoreService.class)
                .putExtra("state", 1).putExtra("state1", 1)).create().startCommand(0, 1);
        // Lets the service's posted drawing run; before that the widget has no drawn views to
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private void tap(int id) {
        // getViewFor returns the view the shadow built from the widget's latest RemoteViews, so
        // the click fires the pending intent set on that control.
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById(id).performClick();
        // Drains queued work so the broadcast reaches its receiver and that receiver's work
        // finishes before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent startedService() {
        // Takes the oldest recorded service start; if a tap started none, this is null and the
        // test fails on the next line.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(WidgetCoreService.class.getName(), intent.getComponent().getClassName());
        // The default is 0, so a button intent without state 1 fails here.
        assertEquals(1, intent.getIntExtra("state", 0));
        return intent;
    }

    private Intent startedActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // An activity started from outside an Activity needs FLAG_ACTIVITY_NEW_TASK, so every
        // button that opens an app must set it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    private AudioManager audio() {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    private int mediaKeyTapped(int id) {
        tap(id);
        List<KeyEvent> keys = shadowOf(audio()).getDispatchedMediaKeyEvents();
        // Exactly two events: a down and then an up. The key code of the up is returned, so the
        // previous button must give KEYCODE_MEDIA_PREVIOUS.
        assertEquals(2, keys.size());
        assertEquals(KeyEvent.ACTION_DOWN, keys.get(0).getAction());
        assertEquals(KeyEvent.ACTION_UP, keys.get(1).getAction());
        return keys.get(1).getKeyCode();
    }

    @Test
    public void widgetBodyOpensTheColourDialog() {
        tap(R.id.layout);
        assertEquals(1, startedService().getIntExtra("opendialog", 0));
    }

    @Test
    public void boostButtonHasTheServiceCloseBackgroundApps() {
        tap(R.id.ButtonBoostRam);
        Intent boost = startedService();
        assertEquals(1, boost.getIntExtra("boost", 0));
        // Feeds the recorded boost intent to a fresh service as start 2. The toast uses a custom
        // view, so its text is read from textToast; no running processes are registered here.
        Robolectric.buildService(WidgetCoreService.class, boost).create().startCommand(0, 2);
        assertEquals("0 Background application closed and 1 Services stopped",
                ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textToast)).getText().toString());
    }

    @Test
    public void wifiButtonSwitchesWifiAndTellsTheService() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Starts with Wi-Fi off so that the tap must turn it on.
        wifi.setWifiEnabled(false);
        tap(R.id.ButtonWifi);
        assertTrue(wifi.isWifiEnabled());
        Intent sent = startedService();
        // This is the same pair of extras that WidgetCoreServiceTest shows being stored as WIFI
        // when state is 1.
        assertEquals(1, sent.getIntExtra("wifiwifi", 0));
        assertEquals(1, sent.getIntExtra("wifi", 0));
    }

    @Test
    public void dataButtonOpensMobileDataSettingsAndFlipsTheStoredValue() {
        tap(R.id.ButtonData);
        // Mobile data is not switched directly: the tap opens the roaming settings and still
        // reports mobiledata 1 to the service.
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, startedActivity().getAction());
        Intent sent = startedService();
        assertEquals(1, sent.getIntExtra("datadata", 0));
        assertEquals(1, sent.getIntExtra("mobiledata", 0));
    }

    @Test
    public void bluetoothButtonSwitchesTheAdapter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Starts enabled so that the tap must turn the adapter off.
        shadowOf(adapter).setEnabled(true);
        tap(R.id.ButtonBle);
        assertFalse(adapter.isEnabled());
        Intent sent = startedService();
        assertEquals(1, sent.getIntExtra("blueblue", 0));
        // Defaults to 1, so only an explicit 0 passes.
        assertEquals(0, sent.getIntExtra("bluetooth", 1));
    }

    @Test
    public void flashButtonSwitchesTheTorch() {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Registers camera "0" so the torch has a device to switch; its torch mode is then read
        // back for the same id.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        tap(R.id.ButtonFlash);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        Intent sent = startedService();
        assertEquals(1, sent.getIntExtra("flashflash", 0));
        assertEquals(1, sent.getIntExtra("flashlight", 0));
    }

    @Test
    public void phoneButtonOpensTheDialer() {
        tap(R.id.ButtonPhone);
        assertEquals(Intent.ACTION_DIAL, startedActivity().getAction());
    }

    @Test
    public void messageButtonOpensMessaging() {
        tap(R.id.ButtonMessage);
        // The messaging app is reached through the intent's selector, which carries the category,
        // not through the intent itself.
        assertTrue(startedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_MESSAGING));
    }

    @Test
    public void musicButtonOpensTheMusicPlayer() {
        tap(R.id.ButtonMusicPlayer);
        assertTrue(startedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
    }

    @Test
    public void cameraButtonOpensTheStillCamera() {
        tap(R.id.ButtonCamera);
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, startedActivity().getAction());
    }

    @Test
    public void volumePlusRaisesTheMusicVolume() {
        // Starts at 5, so a one-step raise reads 6 and a one-step lowering reads 4.
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        tap(R.id.butVolPlus);
        assertEquals(6, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void volumeMinusLowersTheMusicVolume() {
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        tap(R.id.butVolMinus);
        assertEquals(4, audio().getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void lockButtonLocksOnlyWithDeviceAdmin() {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // The first tap happens with no active admin, so it shows a toast and leaves the keyguard
        // unlocked.
        tap(R.id.ButtonLock);
        assertEquals("Please enable Device Admin on the main screen", ShadowToast.getTextOfLatestToast());
        assertFalse(keyguard.isKeyguardLocked());

        DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Registers MyAdmin as the active admin, so the second tap must lock.
        shadowOf(policy).setActiveAdmin(new ComponentName(app, MyAdmin.class));
        tap(R.id.ButtonLock);
        assertTrue(keyguard.isKeyguardLocked());
    }

    @Test
    public void previousButtonSendsThePreviousKey() {
        assertEquals(KeyEvent.KEYCODE_MEDIA_PREVIOUS, mediaKeyTapped(R.id.ButtonPrevious));
    }

    @Test
    public void pauseButtonSendsPlayPause() {
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, mediaKeyTapped(R.id.ButtonPause));
    }

    @Test
    public void stopButtonSendsStop() {
        assertEquals(KeyEvent.KEYCODE_MEDIA_STOP, mediaKeyTapped(R.id.ButtonStop));
    }

    @Test
    public void nextButtonSendsNext() {
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, mediaKeyTapped(R.id.ButtonNext));
    }
}
