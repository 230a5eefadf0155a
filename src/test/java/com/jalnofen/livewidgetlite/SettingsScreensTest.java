/*
 * Exercises the settings screens SetAlertTimeActivity, RamAlertActivity, SetColourActivity and
 * HelpActivity under Robolectric, reading results from the default shared preferences that those
 * screens write. Tests seed preferences before setup to check restoring, click views to check
 * storing, and reopen screens to check that values persist. Values that travel through
 * WidgetCoreService are checked by starting that service with the intent the screen sent.
 * assertBackToMain holds the exit rule that all screens share: finish, then start UIActivity.
 */
package com.jalnofen.livewidgetlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * These are the Robolectric application's default preferences, which start empty in each test.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * A screen must both finish and start UIActivity; if nothing was started,
     * getNextStartedActivity is null and the chained call throws.
     */
    private static void assertBackToMain(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(UIActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads slot n by reflection on the field named alertSlot{n}aKey, so slot(24) reads the key in
     * alertSlot24aKey. A result of -1 means the slot was never stored, and a missing field throws.
     */
    private int slot(int n) throws Exception {
        return prefs.getInt((String) PreferenceKeys.class.getDeclaredField("alertSlot" + n + "aKey").get(null), -1);
    }

    @Test
    public void alertHoursRestoreFromAndStoreToTheirSlots() throws Exception {
        // Seeds what onCreate restores: statetime 1 checks the activate box, slot 24 checks 12 AM,
        // UKL 2 checks the UK radio, and morning hour 9 checks nine o'clock.
        prefs.edit().putInt("statetime", 1).putInt(PreferenceKeys.alertSlot24aKey, 1)
                .putInt("UKL", 2).putInt(PreferenceKeys.morningAlertTimeKey, 9).commit();
        SetAlertTimeActivity activity = Robolectric.buildActivity(SetAlertTimeActivity.class).setup().get();
        assertTrue(activity.checkTimeActivate.isChecked());
        assertTrue(activity.hour12AM.isChecked());
        assertFalse(activity.hour12PM.isChecked());
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.radioUK)).isChecked());
        assertTrue(activity.nineOClock.isChecked());

        // Each box stores its own slot: 1 AM to 11 PM are slots 1 to 23, 12 AM 24 and 12 PM 12.
        CheckBox[] boxes = {activity.hour1AM, activity.hour2AM, activity.hour3AM, activity.hour4AM,
                activity.hour5AM, activity.hour6AM, activity.hour7AM, activity.hour8AM, activity.hour9AM,
                activity.hour10AM, activity.hour11AM, activity.hour12PM, activity.hour1PM, activity.hour2PM,
                activity.hour3PM, activity.hour4PM, activity.hour5PM, activity.hour6PM, activity.hour7PM,
                activity.hour8PM, activity.hour9PM, activity.hour10PM, activity.hour11PM, activity.hour12AM};
        // A click toggles the box, so the slot must end opposite to its state before the click.
        // For example, 12 AM starts checked, so slot 24 becomes 0, while 1 AM starts unchecked, so
        // slot 1 becomes 1.
        for (int i = 0; i < boxes.length; i++) {
            boolean wasChecked = boxes[i].isChecked();
            boxes[i].performClick();
            assertEquals("slot " + (i + 1), wasChecked ? 0 : 1, slot(i + 1));
        }

        // The activate box starts checked, so this click turns it off and stores statetime 0.
        activity.checkTimeActivate.performClick();
        assertEquals(0, prefs.getInt("statetime", -1));
    }

    @Test
    public void preferredAndAllSetTheirHoursAndUncheckingClearsThem() throws Exception {
        SetAlertTimeActivity activity = Robolectric.buildActivity(SetAlertTimeActivity.class).setup().get();
        // Preferred sets slots 7 to 22 (7 AM to 10 PM) to 1 and the rest to 0, and checks the
        // matching boxes, so 11 PM stays off.
        activity.checkPreferred.performClick();
        for (int n = 1; n <= 24; n++) {
            assertEquals("slot " + n, n >= 7 && n <= 22 ? 1 : 0, slot(n));
        }
        assertTrue(activity.hour7AM.isChecked());
        assertFalse(activity.hour11PM.isChecked());

        // All unchecks Preferred and sets every slot to 1; a second click stores 0 in every slot
        // and unchecks the boxes.
        activity.checkAll.performClick();
        assertFalse(activity.checkPreferred.isChecked());
        for (int n = 1; n <= 24; n++) {
            assertEquals(1, slot(n));
        }
        activity.checkAll.performClick();
        for (int n = 1; n <= 24; n++) {
            assertEquals(0, slot(n));
        }
        assertFalse(activity.hour12AM.isChecked());
    }

    @Test
    public void languageAndMorningRadiosStoreTheirValues() {
        SetAlertTimeActivity activity = Robolectric.buildActivity(SetAlertTimeActivity.class).setup().get();
        // Each row gives a radio id followed by the USL, UKL and ENGL values it must store: 2 for
        // the chosen language and 0 for the others.
        int[][] languages = {{R.id.radioUS, 2, 0, 0}, {R.id.radioUK, 0, 2, 0}, {R.id.radioENG, 0, 0, 2}};
        for (int[] language : languages) {
            activity.findViewById(language[0]).performClick();
            assertEquals(language[1], prefs.getInt("USL", -1));
            assertEquals(language[2], prefs.getInt("UKL", -1));
            assertEquals(language[3], prefs.getInt("ENGL", -1));
        }

        // Index i stores hour i + 4, from four o'clock at index 0 up to eleven at index 7.
        android.widget.RadioButton[] radios = {activity.fourOClock, activity.fiveOClock, activity.sixOClock,
                activity.sevenOClock, activity.eightOClock, activity.nineOClock, activity.tenOClock, activity.elevenOClock};
        for (int i = 0; i < radios.length; i++) {
            // Each choice clears the radios of the other group, so only the one chosen stays on.
            activity.fourOClock.setChecked(true);
            // Four and eleven sit in different groups, so setting both before every click makes
            // the clicked radio's group and its listener's clearing of the other group together
            // leave a single radio checked.
            activity.elevenOClock.setChecked(true);
            radios[i].performClick();
            assertEquals(i + 4, prefs.getInt(PreferenceKeys.morningAlertTimeKey, -1));
            int checked = 0;
            for (android.widget.RadioButton radio : radios) {
                checked += radio.isChecked() ? 1 : 0;
            }
            assertEquals("hour " + (i + 4), 1, checked);
        }
    }

    @Test
    public void alertHoursBackButtonAndKeyReturnToTheMainScreen() {
        SetAlertTimeActivity activity = Robolectric.buildActivity(SetAlertTimeActivity.class).setup().get();
        activity.backButton.performClick();
        assertBackToMain(activity);
        // A fresh screen is needed because the first one has already finished.
        activity = Robolectric.buildActivity(SetAlertTimeActivity.class).setup().get();
        activity.onBackPressed();
        assertBackToMain(activity);
    }

    @Test
    public void ramAlertsStoreTheirChoicesAndInterval() {
        RamAlertActivity activity = Robolectric.buildActivity(RamAlertActivity.class).setup().get();
        // With nothing stored, a new screen checks ram90, stores 1 for it, and shows the default
        // interval as "5 MIN".
        assertTrue(activity.ram90CheckBox.isChecked());
        assertEquals(1, prefs.getInt(PreferenceKeys.ramAlert90Key, -1));
        assertEquals("5 MIN", activity.timeTextView.getText().toString());

        // Ram80 is pro-only: the click is undone, a toast is shown, and 0 is stored.
        activity.ram80CheckBox.performClick();
        assertFalse(activity.ram80CheckBox.isChecked());
        assertEquals("Pro Version Only!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prefs.getInt(PreferenceKeys.ramAlert80Key, -1));

        activity.ram85CheckBox.performClick();
        assertEquals(1, prefs.getInt(PreferenceKeys.ramAlert85Key, -1));
        // Ram90 was checked, so this click stores 0.
        activity.ram90CheckBox.performClick();
        assertEquals(0, prefs.getInt(PreferenceKeys.ramAlert90Key, -1));

        assertEquals(30, activity.timeSeekBar.getMax());
        // setProgress fires the listener even though the change is not from the user, so 12 is
        // stored and shown as "12 MIN".
        activity.timeSeekBar.setProgress(12);
        assertEquals(12, prefs.getInt(PreferenceKeys.ramAlertTimeKey, -1));
        assertEquals("12 MIN", activity.timeTextView.getText().toString());

        // The reopened screen must restore both boxes and the bar from storage.
        RamAlertActivity reopened = Robolectric.buildActivity(RamAlertActivity.class).setup().get();
        assertTrue(reopened.ram85CheckBox.isChecked());
        assertFalse(reopened.ram90CheckBox.isChecked());
        assertEquals(12, reopened.timeSeekBar.getProgress());
        reopened.backButton.performClick();
        assertBackToMain(reopened);
    }

    @Test
    public void colourPickerRepaintsStepsAndSendsTheColourToTheService() {
        SetColourActivity activity = Robolectric.buildActivity(SetColourActivity.class).setup().get();
        assertEquals("1.Set Background Colour", activity.titleText.getText().toString());
        // Alpha 200 is 0xC8 and red 10 is 0x0A, so with green and blue at 0 the ARGB colour is
        // 0xC80A0000.
        activity.alphaSeekBar.setProgress(200);
        activity.redSeekBar.setProgress(10);
        assertEquals("Opacity=200, Red=10, Green=0, Blue=0", activity.previewText.getText().toString());
        assertEquals(0xC80A0000, ((ColorDrawable) activity.colourImage.getBackground()).getColor());

        // Prev from step 1 wraps round to step 5, and Next from step 5 wraps back to step 1.
        activity.prevButton.performClick();
        assertEquals("5.Set Button Text Tint Colour", activity.titleText.getText().toString());
        activity.nextButton.performClick();
        assertEquals("1.Set Background Colour", activity.titleText.getText().toString());
        activity.nextButton.performClick();
        assertEquals("2.Set Text Colour", activity.titleText.getText().toString());

        // Set All sends the current step's title in the SetBackgroundColour extra. The bars keep
        // 200 and 10 across steps, and the service stores them as alpha2, red2, green2 and blue2,
        // where the 2 matches the step in the title.
        activity.setAllButton.performClick();
        Intent sent = shadowOf(activity).getNextStartedService();
        assertEquals("2.Set Text Colour", sent.getStringExtra("SetBackgroundColour"));
        Robolectric.buildService(WidgetCoreService.class, sent).create().startCommand(0, 1);
        assertEquals(200, prefs.getInt("alpha2", -1));
        assertEquals(10, prefs.getInt("red2", -1));
        assertEquals(0, prefs.getInt("green2", -1));
        assertEquals(0, prefs.getInt("blue2", -1));

        activity.backButton.performClick();
        assertBackToMain(activity);
    }

    @Test
    public void helpExplainsTheAppAndGoesBack() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Only checks that the help text mentions "widget", not its full wording.
        assertTrue(((TextView) activity.findViewById(R.id.textHelp)).getText().toString().contains("widget"));
        activity.backButton.performClick();
        assertBackToMain(activity);
        activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // This covers the system back key on a fresh screen, alongside the Back button above.
        activity.onBackPressed();
        assertBackToMain(activity);
    }
}
