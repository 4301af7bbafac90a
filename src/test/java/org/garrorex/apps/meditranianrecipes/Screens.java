package org.garrorex.apps.meditranianrecipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Adapter;
import android.widget.NumberPicker;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the tests share: reading a list's recipes and running a filter search as a user does.
 */
final class Screens {

    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The recipe names a list shows, ad rows left out. */
    static List<String> titles(Adapter adapter) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Only rows of view type 0 are cast to FoodItem; any other type is taken as an ad row
            // and skipped.
            if (adapter.getItemViewType(i) == 0) {
                titles.add(((FoodItem) adapter.getItem(i)).getRecipename());
            }
        }
        return titles;
    }

    static List<String> titles(List<FoodItem> items) {
        List<String> titles = new ArrayList<>();
        for (FoodItem item : items) {
            titles.add(item.getRecipename());
        }
        return titles;
    }

    /**
     * Opens the filter menu, taps an ingredient button, picks a calorie label in the dialog and
     * presses Search.
     */
    static void search(Activity activity, int ingredientFab, int calorieIndex) {
        activity.findViewById(R.id.fab).performClick();
        activity.findViewById(ingredientFab).performClick();
        // Lets the calorie dialog show before getLatestDialog reads it.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.np);
        // Index 0 stays at the picker's starting value.
        if (calorieIndex > 0) {
            picker.setValue(calorieIndex);
            // setValue does not notify the listener, so it is called by hand as a user's scroll
            // would.
            shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, calorieIndex);
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
