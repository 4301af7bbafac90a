/*
 * Builds the bread recipe list, with an ad row after every two recipes. loadJSONFromAsset parses
 * the "Southern" array of the raw JSON resource and keeps the entries whose "Food Type" contains
 * "Bread". It stores that list in the singleton as bread items, and onCreateView also stores it as
 * food items. onCreateView then reads the list back and copies it into a second list owned by a
 * BreadAdapter, which it passes to the adapter before filling it. While copying, a separator row
 * is inserted at every third position.
 */
package org.garrorex.apps.meditranianrecipes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bread extends Fragment {
    SingeltonPattern sPattern;

    /**
     * Number of separator rows added so far, plus one; the layout loop adds it to its bound.
     */
    int totalinArray;
    /**
     * Index of the next bread item to copy into the adapter's list.
     */
    int j;

    public Bread() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        //created our SingleTon Pattern Object
        sPattern = sPattern.getInstance();
        loadJSONFromAsset();
        // The returned list becomes the singleton's food items, which the next line reads back.
        sPattern.setFoodItems(loadJSONFromAsset());
        //get the bread items back from the Singleton
        final ArrayList<FoodItem> foodItems = sPattern.getFoodItems();
        // Starts empty and is given to the adapter, which keeps this same list object. Both the
        // direct add and addSeparatorItem therefore grow this one list.
        final ArrayList<FoodItem> foodItemsAdapter = new ArrayList<FoodItem>();
        Log.d("foodItemsbreak", Integer.toString(foodItems.size()));
        ListView listView = (ListView) view.findViewById(R.id.listView);
        // Starts at 1 so that the loop bound is one past the item count before any separator
        // exists.
        totalinArray = 0;
        totalinArray++;
        j = 0;
        //Create an adapter for the LIsView
        final BreadAdapter adapter = new BreadAdapter(getActivity(), foodItemsAdapter);
        // every third row is an ad separator, so the loop bound grows with each one added
        for (int i = 0 ; i < foodItems.size() + totalinArray; i++) {
            // Trace with 4 items: the bound starts at 5. i=1 and i=2 add items 0 and 1. i=3 adds a
            // separator at index 2 and raises the bound to 6. i=4 and i=5 add items 2 and 3, and
            // the loop stops at 6 with j=4. Position 0 never becomes a separator because of the i
            // > 0 check.
            if(i % 3 == 0) {
                if(i > 0) {
                    totalinArray++;
                        // The separator entry reuses the first bread item. get(0) is reached only
                        // when i=3 is below the bound, which needs at least three items.
                        adapter.addSeparatorItem(foodItems.get(0));
                }
            } else {
                // Copies bread items in order; j stays below the item count because every
                // separator raises the bound by exactly one.
                foodItemsAdapter.add(foodItems.get(j));
                j++;
            }
        }

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListViewFoodAdapter listViewFoodAdapter = new ListViewFoodAdapter();
                listViewFoodAdapter.notifyDataSetChanged();

            }
        });
        return view;
    }


    /**
     * Returns null when the resource cannot be read. A JSON error keeps the items parsed before
     * it. In both the success and the JSON-error cases, the list is stored as bread items.
     */
    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;
        ArrayList<FoodItem> fooditemlist = new ArrayList<>();

        try {
            InputStream is = getResources().openRawResource(R.raw.southeren);
            // The buffer is sized from available() and filled by one read before being decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        try {
            //creating singleton pattern
            sPattern = sPattern.getInstance();
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray("Southern");

            /** this loop is for looping specific index from the array based on the parameter described **/
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                // Substring test, so any food type containing "Bread" is accepted.
                if (jo_inside.getString("Food Type").contains("Bread")) {

                    FoodItem foodItem = new FoodItem();
                    String ingredients = (jo_inside.getString("Ingredients"));
                    // Splits the ingredients into lines at LF or CRLF; "flour\r\nyeast" gives
                    // ["flour", "yeast"].
                    String[] ingredientsArray = ingredients.split("\\r?\\n");

                    foodItem.setIngredientsArray(ingredientsArray);
                    foodItem.setRecipename(jo_inside.getString("Recipe Name"));
                    foodItem.setIngredients(jo_inside.getString("Ingredients"));
                    foodItem.setMethod(jo_inside.getString("Method"));
                    foodItem.setIngredientType(jo_inside.getString("Ingredient Type"));
                    foodItem.setMealType(jo_inside.getString("Meal Type"));
                    foodItem.setFoodType(jo_inside.getString("Food Type"));
                    foodItem.setServings(jo_inside.getString("No. of Servings"));
                    foodItem.setCaloriesBudget(jo_inside.getString("Calorie Budget"));
                    foodItem.setNutriInfo(jo_inside.getString("Nutritional Information"));

                    fooditemlist.add(foodItem);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Stored even when empty, replacing any earlier bread list in the singleton.
        sPattern.setBreadItems(fooditemlist);

        return fooditemlist;
    }

    public interface YourFragmentInterface {
        /**
         * Called when the fragment becomes visible.
         */
        void fragmentBecameVisible();

    }
}
