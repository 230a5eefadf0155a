/*
 * Builds LicenceCheck through setup and walks its view tree, then walks the latest dialog's tree
 * if one is still showing. Every visible, non-empty text is printed, with buttons in square
 * brackets. The test asserts nothing, so it passes whatever the screen shows.
 */
package com.jalnofen.livewidgetlite;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher does, in Robolectric, and prints what the screen shows: the
 * README's start command (mvn -q test -Dtest=AppStart). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        LicenceCheck launcher = Robolectric.buildActivity(LicenceCheck.class).setup().get();
        System.out.println("== Screen: " + launcher.getClass().getSimpleName());
        print(launcher.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog was shown, and a dialog that was already
        // dismissed is skipped.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Returning here also skips every child of a hidden group.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so buttons reach this line too; a button labelled OK prints as
        // [OK].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view instanceof android.widget.Button ? "[" : "") + ((TextView) view).getText()
                    + (view instanceof android.widget.Button ? "]" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
