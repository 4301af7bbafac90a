/*
 * Seeds rows through DatabaseHandler.addContact, then reads them back through
 * ShoppingListActivity's ListView and through getRecipeName. The first test checks that a tap on a
 * row removes it from both the list and the table. The second shows that getRecipeName matches a
 * whole shopping line, not part of one.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The shopping list screen and the DatabaseHandler that keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListTest {

    /**
     * Rows are tapped and read in insertion order, so position 0 is the bread line and position 1
     * the omelette.
     */
    @Test
    public void listShowsTheSavedItemsAndATapRemovesOne() {
        // The counts below hold only if the table starts empty in each test.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addContact(new ShoppingItem("Olive Oil Bread", "3 tbsp olive oil"));
        db.addContact(new ShoppingItem("Sardine Omelette", "1 tin sardines, drained"));

        // Built after seeding, so the list loads both rows.
        ShoppingListActivity activity = Robolectric.buildActivity(ShoppingListActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        TextView recipe = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.reciperefrence);
        assertEquals("Sardine Omelette", recipe.getText().toString());

        // Tapping the bread row leaves only the sardine line in the table.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Screens.idle();
        assertEquals(1, list.getAdapter().getCount());
        List<ShoppingItem> left = db.getAllContacts();
        assertEquals(1, left.size());
        assertEquals("1 tin sardines, drained", left.get(0).getShoppingItem());
    }

    @Test
    public void recipeNameLookupMatchesTheWholeLineOnly() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addContact(new ShoppingItem("Sardine Omelette", "3 eggs"));
        db.addContact(new ShoppingItem("Spinach Pasta Frittata", "3 eggs, beaten"));
        db.addContact(new ShoppingItem("Greek Chicken Salad", "1 chef's cucumber"));

        // "3 eggs" does not match "3 eggs, beaten", so one row comes back.
        assertEquals(1, db.getRecipeName("3 eggs").size());
        assertEquals("Sardine Omelette", db.getRecipeName("3 eggs").get(0).getRecipeRefrence());
        // The apostrophe in the query still finds its row.
        assertEquals(1, db.getRecipeName("1 chef's cucumber").size());
        // A part of a line finds nothing.
        assertEquals(0, db.getRecipeName("eggs").size());
    }
}
