/*
 * Drives a CoordinatorLayout's nested-scroll callbacks by hand. It checks that each fab's
 * behaviour hides the button on a downward scroll and restores it on an upward one. On the
 * shopping list this is checked by visibility. On the main screen it is checked by a downward
 * translation equal to the fab's height plus its bottom margin.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The fab behaviours set in the layouts react to the list's nested scrolling.
 */
@RunWith(RobolectricTestRunner.class)
public class FabBehaviourTest {

    /**
     * One simulated gesture: start, scroll and stop on the list's parent, which must be the
     * CoordinatorLayout or the cast throws. The main looper then advances one second so the hide
     * and show animations can finish.
     */
    private static void scroll(View list, int dy) {
        CoordinatorLayout coordinator = (CoordinatorLayout) list.getParent();
        coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL);
        // dy is passed as consumed vertical scroll, positive for scrolling down, with the other
        // deltas set to 0.
        coordinator.onNestedScroll(list, 0, dy, 0, 0);
        coordinator.onStopNestedScroll(list);
        shadowOf(list.getContext().getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void shoppingListFabHidesOnScrollDownAndComesBackOnScrollUp() {
        ShoppingListActivity activity = Robolectric.buildActivity(ShoppingListActivity.class).setup().get();
        View list = activity.findViewById(R.id.listView);
        View fab = activity.findViewById(R.id.fab);
        scroll(list, 20);
        assertEquals(View.INVISIBLE, fab.getVisibility());
        scroll(list, -20);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void mainFabSlidesOutOnScrollDownAndBackOnScrollUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(R.id.flContent);
        View fab = main.findViewById(R.id.fab);
        scroll(content, 20);
        int margin = ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).bottomMargin;
        // Fully slid out means translated by the height plus the margin, for example 56 + 16 = 72
        // px, with a tolerance of half a pixel.
        assertEquals(margin + fab.getHeight(), fab.getTranslationY(), 0.5);
        scroll(content, -20);
        assertEquals(0, fab.getTranslationY(), 0.5);
    }
}
