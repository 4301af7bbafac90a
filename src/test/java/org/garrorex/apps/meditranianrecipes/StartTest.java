/*
 * Walks the app's launch chain under Robolectric, building each activity from the Intent the one
 * before it started. Splash leads to HomeScreen; a tap on start leads to MainActivity, whose tabs
 * and first breakfast recipe are checked. The recursive text helper gathers what each screen shows
 * for printing. A second test fake-drags the intro pager by a quarter of its width and checks that
 * the first page's title fades and its image shifts.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Splash, then the intro pages of HomeScreen, then the recipe tabs. Run alone, it
 * prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsThroughTheIntroToTheRecipeTabs() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        System.out.println("Splash: " + text(splash.findViewById(android.R.id.content)));
        Intent toHome = null;
        // Polls at most 50 times, 100 ms apart, about five seconds, until Splash has started an
        // activity; if none is started, toHome stays null.
        for (int i = 0; i < 50 && toHome == null; i++) {
            Thread.sleep(100);
            toHome = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(HomeScreen.class.getName(), toHome.getComponent().getClassName());
        // Splash must also have called finish.
        assertTrue(splash.isFinishing());

        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, toHome).setup().get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        // Exactly two intro pages.
        assertEquals(2, pager.getAdapter().getCount());
        System.out.println("HomeScreen: " + text(pager.getChildAt(0)));
        home.findViewById(R.id.start).performClick();
        Intent toMain = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Runs posted tab setup before the tabs are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("MainActivity: " + main.getSupportActionBar().getTitle() + "; tabs: " + titles);
        // startsWith lets more tabs follow the first four.
        assertTrue(titles.toString().startsWith("Breakfast, Lunch, Dinner, Snack"));
        ListView breakfast = (ListView) main.findViewById(R.id.listView);
        // Prints the first three rows, so the breakfast list must hold at least three.
        for (int i = 0; i < 3; i++) {
            System.out.println("  " + ((FoodItem) breakfast.getAdapter().getItem(i)).getRecipename());
        }
        assertEquals("Smoked Salmon Toast", ((FoodItem) breakfast.getAdapter().getItem(0)).getRecipename());
    }

    @Test
    public void swipingTheIntroPagesFadesTheirText() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        shadowOf(Looper.getMainLooper()).idle();
        pager.beginFakeDrag();
        // A negative offset drags toward the next page, by a quarter of the pager's width.
        pager.fakeDragBy(-pager.getWidth() / 4f);
        android.view.View first = pager.getChildAt(0);
        // The tag confirms this child is page 0, since child order need not match page order.
        assertEquals(0, first.getTag());
        assertTrue(first.findViewById(R.id.title).getAlpha() < 1);
        assertTrue(first.findViewById(R.id.computer).getTranslationX() > 0);
        pager.endFakeDrag();
    }

    /**
     * Depth-first: a TextView gives its text and a space, a ViewGroup joins its children's text in
     * order, and any other view gives "".
     */
    private static String text(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(text(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
