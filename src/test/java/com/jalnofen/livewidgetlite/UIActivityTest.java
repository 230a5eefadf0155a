/*
 * Tests the main screen UIActivity under Robolectric by clicking its buttons and reading back
 * toasts, dialogs, started services and activities, and stored preferences. Where a button sends
 * an intent to WidgetCoreService, the test starts that service with the same intent to check what
 * it stores, so one test covers both the screen and the service side of a setting. open builds a
 * fresh screen through setup, and idle runs the main looper so that posted dialog clicks take
 * effect before the assertions.
 */
package com.jalnofen.livewidgetlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UIActivityTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private UIActivity open() {
        return Robolectric.buildActivity(UIActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startWithoutNameOnlyAsksForIt() {
        UIActivity activity = open();
        // With the name field empty, the click only shows a toast and starts no service.
        activity.startButton.performClick();
        assertEquals("Please Enter Name.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void startWithNameStartsTheServiceWhichStoresTheName() {
        UIActivity activity = open();
        activity.editName.setText("Ann");
        activity.startButton.performClick();

        // Start sends state 1, state1 1 and the name to WidgetCoreService, and also records a stop
        // of that service, posts notification 0 and shows a toast.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(WidgetCoreService.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("state", 0));
        assertEquals(1, started.getIntExtra("state1", 0));
        assertEquals("Ann", started.getStringExtra(PreferenceKeys.usernameKey));
        assertEquals(WidgetCoreService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Service Started", shadowOf(shadowOf(manager).getNotification(0)).getContentText());
        assertEquals("Service Started...", ShadowToast.getTextOfLatestToast());

        // It is the service, not the activity, that saves the name under usernameKey.
        Robolectric.buildService(WidgetCoreService.class, started).create().startCommand(0, 1);
        assertEquals("Ann", prefs.getString(PreferenceKeys.usernameKey, null));
    }

    @Test
    public void allVoiceFollowsTheStoredStateAndToggles() {
        // Seeded before open so that onCreate reads state 1 and sets the static voiceOn.
        prefs.edit().putInt("state", 1).commit();
        UIActivity activity = open();
        assertTrue(UIActivity.voiceOn);
        assertEquals("All Voice On", activity.voiceButton.getText().toString());

        // From on, a click sends "N" in vsettings and vint and relabels the button at once; the
        // stored state is checked only after the service handles the intent.
        activity.voiceButton.performClick();
        Intent sent = shadowOf(activity).getNextStartedService();
        assertEquals("N", sent.getStringExtra("vsettings"));
        assertEquals("N", sent.getStringExtra("vint"));
        assertEquals("All Voice Off", activity.voiceButton.getText().toString());
        Robolectric.buildService(WidgetCoreService.class, sent).create().startCommand(0, 1);
        assertEquals(0, prefs.getInt("state", -1));

        activity.voiceButton.performClick();
        sent = shadowOf(activity).getNextStartedService();
        assertEquals("Y", sent.getStringExtra("vsettings"));
        assertEquals("All Voice On", activity.voiceButton.getText().toString());
        Robolectric.buildService(WidgetCoreService.class, sent).create().startCommand(0, 2);
        assertEquals(1, prefs.getInt("state", -1));
    }

    @Test
    public void clockFormatAndTapLockSwitchTheStoredValueOnTheFirstTap() {
        UIActivity activity = open();
        // With TWTF unset, which reads as 0, the label shows 12 hours and the first tap stores 1.
        assertEquals("12 Hrs Clock", activity.twtfButton.getText().toString());
        activity.twtfButton.performClick();
        assertEquals(1, prefs.getInt("TWTF", -1));
        assertEquals("24 Hrs Clock", activity.twtfButton.getText().toString());
        activity.twtfButton.performClick();
        assertEquals(0, prefs.getInt("TWTF", -1));

        activity.tapLockButton.performClick();
        assertEquals(1, prefs.getInt("DTL", -1));
        assertEquals(Color.CYAN, activity.tapLockButton.getCurrentTextColor());

        // A new screen starts from the stored values: the first tap switches them back.
        UIActivity reopened = open();
        // TWTF is now 0 and DTL is 1, so the new screen shows 12 hours and cyan, and its first
        // taps store 1 and 0.
        assertEquals("12 Hrs Clock", reopened.twtfButton.getText().toString());
        assertEquals(Color.CYAN, reopened.tapLockButton.getCurrentTextColor());
        reopened.twtfButton.performClick();
        reopened.tapLockButton.performClick();
        assertEquals(1, prefs.getInt("TWTF", -1));
        assertEquals(0, prefs.getInt("DTL", -1));
        assertEquals(Color.GRAY, reopened.tapLockButton.getCurrentTextColor());
    }

    @Test
    public void textSizeDialogSendsTheChosenSizeOnlyAfterAMove() {
        UIActivity activity = open();
        activity.textSizeButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing OK with the bar untouched leaves pendingTextSize at 0, so no service is
        // started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedService());

        activity.textSizeButton.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's view is built in code, so the bar is found by type and the label is taken
        // as the layout's first child.
        SeekBar bar = find(dialog.getWindow().getDecorView(), SeekBar.class);
        TextView label = (TextView) ((ViewGroup) bar.getParent()).getChildAt(0);
        assertEquals(30, bar.getMax());
        // Progress 12 is shown as size 82, and 82 is both sent and stored.
        bar.setProgress(12);
        assertEquals("Selected text size = 82", label.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent sent = shadowOf(activity).getNextStartedService();
        assertEquals(82, sent.getIntExtra("textsize", 0));
        Robolectric.buildService(WidgetCoreService.class, sent).create().startCommand(0, 1);
        assertEquals(82, prefs.getInt("settextsize", 0));
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when none matches.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void deviceAdminAsksForMyAdminAndReportsTheResult() {
        UIActivity activity = open();
        // Admin asks for ACTION_ADD_DEVICE_ADMIN with request code 1 and names MyAdmin as the
        // admin component.
        activity.adminButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        ComponentName admin = request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        assertEquals(MyAdmin.class.getName(), admin.getClassName());

        // receiveResult delivers request code 1 to onActivityResult: RESULT_OK toasts "enabled",
        // and RESULT_CANCELED toasts "not enabled".
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("Device Admin enabled", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Device Admin not enabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenButtonsFinishAndOpenTheirScreens() {
        // Each pair holds a button id and the screen it must open; every pair gets a fresh screen
        // because each click finishes the one before.
        Object[][] doors = {{R.id.buttonAlertTime, SetAlertTimeActivity.class},
                {R.id.buttonRamAlert, RamAlertActivity.class}, {R.id.buttonHelp, HelpActivity.class}};
        for (Object[] door : doors) {
            UIActivity activity = open();
            activity.findViewById((Integer) door[0]).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(((Class<?>) door[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void proButtonsShowTheProNoticeWhoseKeyListenerFinishes() {
        // All five pro-only buttons show the same notice, and OK dismisses it.
        int[] buttons = {R.id.buttonColour, R.id.buttonDeviceTemp, R.id.buttonBatteryVoice,
                R.id.buttonInternetVoice, R.id.buttonMessage};
        for (int id : buttons) {
            UIActivity activity = open();
            activity.findViewById(id).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Pro Version Only!!!", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        UIActivity activity = open();
        activity.colourButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel leaves the screen open, while Back on the notice goes through BackKeyExitListener
        // and finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.colourButton.performClick();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countdownShowsNoAdFromTheStandInAndStartsTheNextTimer() {
        UIActivity activity = open();
        ActivityCountdownTimer first = activity.timer;
        // isLoaded is false here, so no ad is shown; idling 61 s passes the 60 s timer, and a new
        // timer takes the first one's place.
        assertFalse(activity.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertNotSame(first, activity.timer);
    }
}
