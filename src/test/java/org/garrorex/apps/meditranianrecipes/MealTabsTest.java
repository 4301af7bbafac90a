/*
 * Robolectric tests of MainActivity's ViewPager tabs. Each test shows a page, reads its ListView
 * through the fragment the adapter returns, and compares the recipe titles with the bundled data.
 * Positions 0 to 3 are the meal tabs and 4 to 9 the categories, and tab 1 uses a different list
 * id. Further tests check that tapping a row opens the detail with that row's recipe, and that
 * each adapter keeps its own list.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The meal and category tabs of MainActivity list their recipes from the data, and a recipe opens
 * its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MealTabsTest {
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) main.findViewById(R.id.viewpager);
    }

    /**
     * Jumps straight to the page without smooth scrolling, then reads the ListView from the
     * fragment that getItem returns for that position.
     */
    private ListView list(int position, int listId) {
        pager.setCurrentItem(position, false);
        Screens.idle();
        return (ListView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView()
                .findViewById(listId);
    }

    private List<String> tab(int position) {
        // Tab 1, lunch, uses listViewlunch, and every other tab uses listView.
        return Screens.titles(list(position, position == 1 ? R.id.listViewlunch : R.id.listView).getAdapter());
    }

    @Test
    public void mealTabsListEveryRecipeOfTheirMeal() {
        // The breakfast tab lists nine recipes in data order.
        assertEquals(Arrays.asList("Smoked Salmon Toast", "Sardine Omelette", "Chicken and Herb Pancakes",
                "Beef and Egg Flatbread", "Fig and Yogurt Smoothie", "Spinach Pasta Frittata",
                "Turkey Pita Sandwich", "Olive Oil Bread", "Potato Breakfast Hash"), tab(0));
        assertEquals(Arrays.asList("Turkey Pita Sandwich", "Greek Chicken Salad"), tab(1));
        assertEquals(Arrays.asList("Greek Chicken Salad", "Grilled Sea Bass"), tab(2));
        assertEquals(Arrays.asList("Date and Almond Bar", "Sesame Honey Bar"), tab(3));
    }

    @Test
    public void categoryTabsListTheirRecipes() {
        assertEquals(Arrays.asList("Chicken and Herb Pancakes", "Banana Honey Pancakes"), tab(4));
        assertEquals(Arrays.asList("Date and Almond Bar", "Sesame Honey Bar"), tab(5));
        // Bar was created after Appetizer: the Appetizer list must still show its own recipes.
        assertEquals(Arrays.asList("Chicken and Herb Pancakes", "Banana Honey Pancakes"),
                Screens.titles(list(4, R.id.listView).getAdapter()));
        assertEquals(Arrays.asList("Beef and Egg Flatbread", "Olive Oil Bread"), tab(6));
        // A recipe can appear in several categories, which is why the bar, pancake and smoothie
        // recipes show up here again.
        assertEquals(Arrays.asList("Date and Almond Bar", "Sesame Honey Bar", "Banana Honey Pancakes",
                "Berry Mint Smoothie"), tab(7));
        assertEquals(Arrays.asList("Smoked Salmon Toast", "Turkey Pita Sandwich"), tab(8));
        assertEquals(Arrays.asList("Fig and Yogurt Smoothie", "Berry Mint Smoothie"), tab(9));
    }

    @Test
    public void tappingARecipeOpensItsDetail() {
        ListView lunch = list(1, R.id.listViewlunch);
        // Builds row 1 and clicks it, which starts the detail with that row's recipe as the
        // "recipie" extra.
        lunch.getAdapter().getView(1, null, lunch).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Greek Chicken Salad", ((FoodItem) detail.getSerializableExtra("recipie")).getRecipename());
    }

    @Test
    public void adaptersDrawShortListsAndAdRowsFromTheirOwnList() {
        ArrayList<FoodItem> one = new ArrayList<>();
        // Borrows the first dinner recipe to build lists of one.
        one.add((FoodItem) list(2, R.id.listView).getAdapter().getItem(0));
        assertNotNull("a one-recipe dinner list", new DinnerAdapter(main, one).getView(0, null, null));

        ListViewFoodAdapter breakfast = new ListViewFoodAdapter(main, one);
        // A second, empty adapter is built only to check that it leaves the first adapter's count
        // at 1.
        new ListViewFoodAdapter(main, new ArrayList<FoodItem>());
        assertEquals("a second adapter leaves the first one's list", 1, breakfast.getCount());
        // After addSeparatorItem, position 1 is the added row, which is drawn as an ad row.
        breakfast.addSeparatorItem(one.get(0));
        assertNotNull("an ad row", breakfast.getView(1, null, null));
    }
}
