/*
 * Drives the LicenceCheck launcher screen under Robolectric, where setup runs the licence check at
 * once. The tests then inspect the stored "Key", the checkFinished and checkPending flags, the
 * dialog left showing, and whether any activity was started. The first test walks the refused path
 * through Recheck and then Exit, and the main screen must never open. The second test shows that
 * pressing any key on the licence dialog finishes the screen.
 */
package com.jalnofen.livewidgetlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LicenceCheckTest {

    @Test
    public void refusedLicenceShowsRecheckAndExitAndNeverOpensTheMainScreen() {
        ActivityController<LicenceCheck> controller = Robolectric.buildActivity(LicenceCheck.class).setup();
        LicenceCheck check = controller.get();
        // After setup, "Key" holds an empty string rather than being missing; a missing key would
        // return the null default and fail.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(check).getString("Key", null));
        assertTrue(check.checkFinished);
        assertFalse(check.checkPending);
        // No started activity means UIActivity was not opened after the refusal.
        assertNull(shadowOf(check).getNextStartedActivity());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Recheck", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Recheck runs the check again: the stand-in refuses again and the dialog comes back.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted dialog click and any work the recheck posts
        // before the dialog is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(check.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.isFinishing());
        // Exiting must finish the screen without opening the main screen on the way out.
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void anyKeyOnTheLicenceDialogFinishesTheScreen() {
        LicenceCheck check = Robolectric.buildActivity(LicenceCheck.class).setup().get();
        // KEYCODE_A rather than Back shows that the key listener reacts to any key-down.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(check.isFinishing());
    }
}
