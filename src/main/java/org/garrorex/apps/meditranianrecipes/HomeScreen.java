/*
 * Shows the intro pager and, when the start button is pressed, moves on to the recipe screen.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The intro pages shown after the splash, with the way on to the recipes.
 */
public class HomeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new IntroAdapter(getSupportFragmentManager()));
        // false draws the pages in normal order. The transformer is applied to each page as it
        // scrolls.
        pager.setPageTransformer(false, new IntroPageTransformer());
    }

    public void start_btn_click(View v) {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the intro off the back stack, so Back from MainActivity does not return
        // to it.
        finish();
    }
}
