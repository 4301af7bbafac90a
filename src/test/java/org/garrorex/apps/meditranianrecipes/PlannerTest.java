/*
 * Opens the planner from the drawer's nav_camera item and checks that FragmentOne fills the
 * content frame with ten breakfast rows. It then checks that the planner's add button starts
 * AddMeal.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The meal planner the drawer opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PlannerTest {

    @Test
    public void drawerOpensThePlannerAndAddOpensAddMeal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = (NavigationView) main.findViewById(R.id.nav_view);
        // Calls the listener directly instead of tapping the drawer, so no drawer animation is
        // involved.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_camera));
        Screens.idle();

        Fragment planner = main.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertTrue(planner instanceof FragmentOne);
        // The breakfast container is expected to hold ten child views for the bundled data.
        assertEquals(10, ((LinearLayout) planner.getView().findViewById(R.id.breakfastitems)).getChildCount());

        planner.getView().findViewById(R.id.breakfastadd).performClick();
        assertEquals(AddMeal.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
