/*
 * Drives RateUs.app_launched against a MainActivity built under Robolectric and checks the
 * counters it keeps in the "rateus" preferences and the dialog it raises. The first test shows
 * that five launches inside a day bring no prompt, that a first-launch date two days old does, and
 * that the negative button sets the count back to zero. The second test presses the positive
 * button with activity checking on and expects "dontshowagain" to stay false.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rate-us prompt after five launches over at least a day.
 */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

    @Test
    public void promptShowsWhenDueAndNotBefore() {
        // MainActivity counts the first launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences prefs = main.getSharedPreferences("rateus", 0);
        // Four calls for launches 2 to 5; with the one MainActivity made, the count reaches 5.
        for (int launch = 2; launch <= 5; launch++) {
            RateUs.app_launched(main);
        }
        assertEquals(5, prefs.getLong("launch_count", 0));
        assertNull("five launches within a day are not enough", ShadowDialog.getLatestDialog());

        // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, so the first launch now lies two days back;
        // commit writes it before the next call reads it.
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L).commit();
        RateUs.app_launched(main);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs what the click posted to the main looper before the count is read.
        Screens.idle();
        assertEquals("remind me later starts the count again", 0, prefs.getLong("launch_count", -1));
    }

    @Test
    public void nowWithoutAnAppStoreKeepsThePromptDue() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences prefs = main.getSharedPreferences("rateus", 0);
        // With launch_count at 4 and the first launch 1 ms after the epoch, the next call brings
        // both conditions due.
        prefs.edit().putLong("launch_count", 4).putLong("date_firstlaunch", 1).commit();
        RateUs.app_launched(main);
        // Robolectric now throws ActivityNotFoundException for any started intent that no activity
        // resolves.
        shadowOf(main.getApplication()).checkActivities(true);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertFalse(prefs.getBoolean("dontshowagain", false));
    }
}
