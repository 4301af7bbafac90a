/*
 * Counts app launches in the "rateus" shared preferences and asks the user to rate the app once
 * enough launches and time have passed. app_launched is meant to run on each launch: it bumps the
 * counter, records the first-launch time, may show the dialog, then commits. The dialog buttons
 * write to the same editor. "Now" opens the store page and sets dontshowagain; "Remind me later"
 * resets the counter.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateUs {

    private final static String TITLE = "Healthy Recipies for Weight Loss";
    private static final String PACKAGE_NAME = "org.garrorex.apps.Quinoa";
    private static final int DAYS_UNTIL_PROMPT = 1;
    private static final int LAUNCHES_UNTIL_PROMPT = 5;


    /**
     * Both statics are overwritten on every app_launched call and hold no state between launches
     * beyond what prefs stores.
     */
    private static SharedPreferences prefs;
    private static long launch_count = 0;

    public static void app_launched(Context mContext) {
        prefs = mContext.getSharedPreferences("rateus", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        // Increment launch counter
        SharedPreferences.Editor editor = prefs.edit();
        // Missing counts read as 0, so the first launch stores 1.
        launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get _date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 means no first-launch time has been stored yet, so the current time is recorded once.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // One day is 1*24*60*60*1000 = 86,400,000 ms, computed in int. The fifth launch shows
            // the dialog if it comes at least that long after the first, and each later launch
            // shows it again until a button changes the stored state.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor, launch_count);
            }
        }
        // show does not wait for a button, so this commit saves the count and date before any
        // choice is made. The button handlers commit again later.
        editor.commit();

    }

    public static void showRateDialog(Context mContext, final SharedPreferences.Editor editor, long launch_count) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(mContext);


        builder.setPositiveButton("Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME)));
                    // dontshowagain is set only after startActivity returns, so a missing store
                    // app leaves the prompt active.
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                } catch (ActivityNotFoundException e) {
                    // No app store is installed: the prompt stays due.
                }
            }
        });
        // Puts back the same count that app_launched has already put.
        editor.putLong("launch_count", launch_count);
        builder.setNegativeButton("Remind me later", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // A count of 0 means five more launches before the next prompt. The one-day wait
                // is already met by then, since the first-launch date is kept.
                editor.putLong("launch_count", 0);
                editor.commit();
            }
        });

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.rank_dialog, null);

        // The dialog body is inflated by the builder from the rank_dialog resource id.
        builder.setView(R.layout.rank_dialog);

        builder.show();
    }

}
