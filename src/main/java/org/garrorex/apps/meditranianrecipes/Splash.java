/*
 * Shows the splash layout while a background thread waits two seconds, then starts the home screen
 * and finishes this activity so Back does not return to it.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Thread timerThread = new Thread() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the empty catch swallows it and the home screen
                    // is never opened.
                    sleep(2000);
                    Intent i = new Intent(getBaseContext(), HomeScreen.class);
                    startActivity(i);
                    finish();
                } catch (Exception e) {
                }
            }
        };
        timerThread.start();
    }
}
