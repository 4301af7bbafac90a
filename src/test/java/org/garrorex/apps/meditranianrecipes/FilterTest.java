/*
 * Robolectric tests of the filter flow that MainActivity and AddMeal share. They cover the fab,
 * the backdrop and Back opening and closing the menu, and the double-Back exit. They check that a
 * search starts FilterresultActivity with its matches stored in SingeltonPattern's filter array,
 * or shows a toast when nothing matches. They also check that the result screen's calorie arrows
 * narrow the list and restore it.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * The filter menu of MainActivity and AddMeal, its search, and the results screen with its
 * calorie arrows.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    @Test
    public void fabBackdropAndBackOpenAndCloseTheMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View backdrop = main.findViewById(R.id.filterfabbg);
        View fab = main.findViewById(R.id.fab);
        // The backdrop stays hidden until the menu opens.
        assertEquals(View.INVISIBLE, backdrop.getVisibility());

        fab.performClick();
        assertEquals(View.VISIBLE, backdrop.getVisibility());
        // The shared flag follows the menu, and a second fab tap closes it.
        assertTrue(SingeltonPattern.getInstance().isAnimationshowflag());
        fab.performClick();
        assertFalse(SingeltonPattern.getInstance().isAnimationshowflag());

        fab.performClick();
        // With the menu open, Back only closes it: no exit toast appears and the activity keeps
        // running.
        main.onBackPressed();
        assertFalse(SingeltonPattern.getInstance().isAnimationshowflag());
        assertNull("closing the menu shows no exit hint", ShadowToast.getLatestToast());
        assertFalse(main.isFinishing());

        fab.performClick();
        // Tapping the backdrop also closes the menu and hides the backdrop again.
        backdrop.performClick();
        assertEquals(View.INVISIBLE, backdrop.getVisibility());
        assertFalse(SingeltonPattern.getInstance().isAnimationshowflag());
    }

    @Test
    public void backTwiceWithinASecondExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first Back only shows the exit hint.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Advances the clock by 1100 ms, just past the one-second window, so the earlier press has
        // expired.
        shadowOf(main.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // This press becomes the new first press, and the next one inside the window finishes the
        // activity.
        main.onBackPressed();
        assertFalse("the first press no longer counts after a second", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void searchOpensTheResultsWithTheMatchingRecipes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A search with fab_1 and choice 0 fills the shared filter array with the two fish recipes
        // in data order.
        Screens.search(main, R.id.fab_1, 0);
        Intent results = shadowOf(main).getNextStartedActivity();
        assertEquals(FilterresultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(Arrays.asList("Smoked Salmon Toast", "Sardine Omelette"),
                Screens.titles(SingeltonPattern.getInstance().getFilterArray()));

        // A second search replaces the filter array rather than adding to it, so only the smoothie
        // remains.
        Screens.search(main, R.id.fab_4, 1);
        assertEquals(Collections.singletonList("Fig and Yogurt Smoothie"),
                Screens.titles(SingeltonPattern.getInstance().getFilterArray()));
    }

    @Test
    public void searchThatFindsNothingShowsTheToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This choice matches nothing, so a toast appears and no activity is started.
        Screens.search(main, R.id.fab_3, 1);
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void addMealSearchesTheSameWay() {
        AddMeal addMeal = Robolectric.buildActivity(AddMeal.class).setup().get();
        // AddMeal takes the same result path. Its one match is the pancake recipe, which opens
        // with the same seven ingredient rows as in DetailTest.
        Screens.search(addMeal, R.id.fab_2, 0);
        assertEquals(FilterresultActivity.class.getName(),
                shadowOf(addMeal).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Collections.singletonList("Chicken and Herb Pancakes"),
                Screens.titles(SingeltonPattern.getInstance().getFilterArray()));
        Intent detail = new Intent(addMeal, Main2Activity.class)
                .putExtra("recipie", SingeltonPattern.getInstance().getFilterArray().get(0));
        Main2Activity recipe = Robolectric.buildActivity(Main2Activity.class, detail).setup().get();
        assertEquals(7, ((android.widget.LinearLayout) recipe.findViewById(R.id.optionlist)).getChildCount());
    }

    @Test
    public void caloriesArrowsRefilterTheResults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.search(main, R.id.fab_1, 0);
        FilterresultActivity results = Robolectric.buildActivity(FilterresultActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) results.findViewById(R.id.recyclerView);
        TextView label = (TextView) results.findViewById(R.id.caloriesfilter);
        View more = results.findViewById(R.id.increasecalories);
        View fewer = results.findViewById(R.id.decreasesecalories);
        // The toolbar title shows the chosen category.
        assertEquals("Fish,Seafood", ((android.support.design.widget.CollapsingToolbarLayout)
                results.findViewById(R.id.collapsing_toolbar)).getTitle());
        assertEquals("All recipies", label.getText().toString());
        // Index 0, "All recipies", keeps both matches.
        assertEquals(2, list.getAdapter().getItemCount());

        // Each tap on the more arrow moves one step through values: >100 keeps one of the two
        // matches, and >200 still keeps Smoked Salmon Toast.
        more.performClick();
        assertEquals(">100 calories", label.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        more.performClick();
        assertEquals(">200 calories", label.getText().toString());
        // Measuring and laying out at 320 by 480 makes the RecyclerView bind its first card, so
        // the card can be looked up.
        list.measure(0, 0);
        list.layout(0, 0, 320, 480);
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(0);
        assertEquals("Smoked Salmon Toast", ((TextView) card.itemView.findViewById(R.id.titletext)).getText().toString());

        // Three taps from index 2 go 1, 0 and then would pass 0, yet the label ends at "All
        // recipies". Stepping below the first choice therefore stays there rather than wrapping to
        // ">400 calories".
        fewer.performClick();
        fewer.performClick();
        fewer.performClick();
        assertEquals("All recipies", label.getText().toString());
        // Both recipes return, so each step filters the full search result and not the list
        // narrowed by the step before.
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping a card's image opens Main2Activity.
        card.itemView.findViewById(R.id.recipieimage).performClick();
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), detail.getComponent().getClassName());
    }
}
