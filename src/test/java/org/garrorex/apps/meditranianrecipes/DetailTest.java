/*
 * Robolectric tests of the recipe detail screen, built from the third recipe that MainActivity
 * loads. They check the title and facts shown and the ingredient rows, where headings are bold and
 * have no add button. They also cover the plus/minus toggle that writes rows to and deletes them
 * from the shopping-list database, the text dialog that changes the method text's size and colour,
 * and the method screen's list of steps.
 */
package org.garrorex.apps.meditranianrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The recipe detail (Main2Activity), its shopping-list buttons and text dialog, and the method
 * screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Rebuilt before each test, so every test opens the same recipe.
     */
    private Intent detail;

    @Before
    public void setUp() {
        // The Breakfast list the filter reads, as MainActivity loads it; item 2 has headings.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 of the loaded list is the pancake recipe, and every expected text below depends
        // on that data.
        FoodItem pancakes = main.loadJSONFromAsset().get(2);
        detail = new Intent(main, Main2Activity.class).putExtra("recipie", pancakes);
    }

    /**
     * Throws ClassCastException if the id names some other kind of view, and NullPointerException
     * if no view has that id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheRecipe() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, detail).setup().get();
        // Searching from the content root lets text() reach any view in the activity's layout.
        View root = activity.findViewById(android.R.id.content);
        assertEquals("Chicken and Herb Pancakes", text(root, R.id.product_details_title));
        assertEquals("Chicken and Herb Pancakes", text(root, R.id.titletext));
        // The expected values come from the pancake recipe's data.
        assertEquals("2", text(root, R.id.mealtypevalue));
        assertEquals("340 calories", text(root, R.id.foodtypevalue));
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.optionlist);
        // Seven rows means one row for each heading or ingredient line of this recipe.
        assertEquals(7, rows.getChildCount());
        TextView heading = (TextView) rows.getChildAt(0).findViewById(R.id.text);
        assertEquals("For the batter:", heading.getText().toString());
        assertEquals(Typeface.BOLD, heading.getTypeface().getStyle());
        // A heading row's button has no tag. An ingredient row's button is tagged "positive" until
        // that ingredient is on the list.
        assertNull("a heading has no add button", rows.getChildAt(0).findViewById(R.id.button).getTag());
        assertEquals("positive", rows.getChildAt(1).findViewById(R.id.button).getTag());
    }

    @Test
    public void plusAddsTheIngredientAndMinusRemovesIt() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, detail).setup().get();
        View flour = ((LinearLayout) activity.findViewById(R.id.optionlist)).getChildAt(1).findViewById(R.id.button);
        // Opens the same database the activity writes to, because it uses the activity's context
        // and the fixed database name.
        DatabaseHandler db = new DatabaseHandler(activity);

        flour.performClick();
        // One tap stores exactly one row, with the ingredient line as the item and the recipe name
        // as the reference.
        assertEquals(1, db.getAllContacts().size());
        assertEquals("150 g flour", db.getAllContacts().get(0).getShoppingItem());
        assertEquals("Chicken and Herb Pancakes", db.getAllContacts().get(0).getRecipeRefrence());
        // A freshly built screen reads the database, so the button of an ingredient already on the
        // list starts as "negative".
        Main2Activity reopened = Robolectric.buildActivity(Main2Activity.class, detail).setup().get();
        assertEquals("negative", ((LinearLayout) reopened.findViewById(R.id.optionlist)).getChildAt(1)
                .findViewById(R.id.button).getTag());

        // A second tap on the same button deletes the row and puts the tag back to "positive".
        flour.performClick();
        assertEquals(0, db.getAllContacts().size());
        assertEquals("positive", flour.getTag());
    }

    @Test
    public void textDialogSetsTheMethodTextSizeAndColour() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, detail).setup().get();
        TextView method = (TextView) activity.findViewById(R.id.method);
        activity.findViewById(R.id.textsettingsicon).performClick();
        // The slider is then set to 30, which the assertion below expects to become a 30sp text
        // size.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.textsizeseekbar)).setProgress(30);
        GridView colours = (GridView) dialog.findViewById(R.id.gridview);
        // Clicks the fifth swatch, with position and id both 4, and the colour checked below is
        // the one that swatch gives.
        colours.performItemClick(null, 4, 4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // getTextSize is in pixels, so 30sp times scaledDensity: with a scaledDensity of 2 that is
        // 60 px. The 0.01 tolerance covers float rounding.
        assertEquals(30 * activity.getResources().getDisplayMetrics().scaledDensity, method.getTextSize(), 0.01);
        assertEquals(Color.parseColor("#ff8b5a"), method.getCurrentTextColor());
    }

    @Test
    public void methodScreenShowsTheStepsWithoutTheirNumbers() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, detail).setup().get();
        // The handler is passed null as its View, so it must not use its argument.
        activity.method_btn_click(null);
        // getNextStartedActivity returns the Intent the click started, which is then used to build
        // MethodNutriDetail.
        Intent next = shadowOf(activity).getNextStartedActivity();
        MethodNutriDetail method = Robolectric.buildActivity(MethodNutriDetail.class, next).setup().get();
        LinearLayout steps = (LinearLayout) method.findViewById(R.id.methods);
        // Each step is its own child view, and trim() allows for spacing around each step's text.
        assertEquals(3, steps.getChildCount());
        assertEquals("Whisk the flour, egg and milk into a batter.",
                ((TextView) steps.getChildAt(0)).getText().toString().trim());
        assertEquals("Fill with the chicken and parsley and roll up.",
                ((TextView) steps.getChildAt(2)).getText().toString().trim());
        // Only the start is checked: the facts text must begin with the calorie figure 340.
        assertTrue(((TextView) method.findViewById(R.id.nutritionalfacts)).getText().toString().startsWith("340"));
    }
}
