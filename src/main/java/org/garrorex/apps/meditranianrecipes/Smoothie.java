/*
 * Builds the smoothie tab. Recipes are parsed from a raw JSON resource, kept in the shared
 * SingeltonPattern, then laid out in a ListView with an ad row after every two recipes.
 * onCreateView runs the parse, reads the list back from the singleton and copies it into the
 * adapter's list with separators in between. loadJSONFromAsset keeps only entries whose food type
 * mentions Smoothie and also stores them as the singleton's smoothie items.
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

public class Smoothie extends Fragment {
    SingeltonPattern sPattern;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Loop state for onCreateView, reset there on each call: how many non-recipe rows the loop
     * bound must allow for, and the index of the next recipe to copy.
     */
    int totalinArray;
    int j;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_one, container, false);

        sPattern = SingeltonPattern.getInstance();

        loadJSONFromAsset();

        // The recipes from this parse become the singleton's food items, which the next line reads
        // back; if the resource cannot be read, this stores null.
        sPattern.setFoodItems(loadJSONFromAsset());

        ArrayList<FoodItem> foodItems = sPattern.getFoodItems();
        ArrayList<FoodItem> foodItems1 = new ArrayList<FoodItem>();
        Log.d("foodItemsbreak", Integer.toString(foodItems.size()));



        final ListView listView = (ListView) view.findViewById(R.id.listView);
        totalinArray = 1;
        j = 0;
        // The adapter keeps foodItems1 itself, so recipes added to that list and separators added
        // through the adapter end up in one list in row order.
        SmoothieAdapter smoothieAdapter = new SmoothieAdapter(getActivity(), foodItems1);
        // Every third row is an ad separator; the bound grows with each separator added
        for (int i = 0; i < foodItems.size() + totalinArray; i++) {
            if (i % 3 == 0) {
                // Row 0 gets neither an item nor an ad; the starting value 1 of totalinArray
                // covers it. Each later multiple of 3 becomes an ad row holding the first recipe,
                // and the adapter records that position as a separator. With 5 recipes the rows
                // are item, item, ad, item, item, ad, item.
                if (i > 0) {
                    totalinArray++;
                    smoothieAdapter.addSeparatorItem(foodItems.get(0));

                }
            } else {
                foodItems1.add(foodItems.get(j));
                j++;
            }
        }


        listView.setAdapter(smoothieAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListViewFoodAdapter adapter = new ListViewFoodAdapter();
                adapter.notifyDataSetChanged();
            }

        });


        return view;


    }


    public interface YourFragmentInterface {
        void fragmentBecameVisible();
    }

    public ArrayList<FoodItem> loadJSONFromAsset() {
        ArrayList<FoodItem> foodItem = new ArrayList<>();
        String json = null;
        try {
            InputStream is = getResources().openRawResource(R.raw.southeren);
            // The buffer is sized by available() and filled by one read call, then decoded as
            // UTF-8 text.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // A read failure returns null and leaves the singleton's smoothie items unchanged.
            return null;
        }

        try {
            sPattern = SingeltonPattern.getInstance();

            JSONObject jsonRootObject = new JSONObject(json);
            JSONArray jsonArray = jsonRootObject.getJSONArray("Southern");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // contains is a case-sensitive substring test, so any food type that includes
                // Smoothie matches.
                if ((jsonObject.getString("Food Type")).contains("Smoothie")) {


                    FoodItem foodItem1 = new FoodItem();
                    // The ingredients text is split into one string per line, accepting both LF
                    // and CRLF endings.
                    String[] items = ((jsonObject.getString("Ingredients")).split("\\r?\\n"));
                    foodItem1.setIngredientsArray(items);
                    foodItem1.setRecipename(jsonObject.getString("Recipe Name"));
                    foodItem1.setIngredients(jsonObject.getString("Ingredients"));
                    foodItem1.setMethod(jsonObject.getString("Method"));
                    foodItem1.setIngredientType(jsonObject.getString("Ingredient Type"));
                    foodItem1.setMealType(jsonObject.getString("Meal Type"));
                    foodItem1.setFoodType(jsonObject.getString("Food Type"));
                    foodItem1.setServings(jsonObject.getString("No. of Servings"));
                    foodItem1.setCaloriesBudget(jsonObject.getString("Calorie Budget"));
                    foodItem1.setNutriInfo(jsonObject.getString("Nutritional Information"));


                    foodItem.add(foodItem1);

                }
            }
        } catch (JSONException e) {
            // A parse error stops the loop, but recipes collected before it are still stored and
            // returned.
            e.printStackTrace();
        }

        sPattern.setSmoothieItems(foodItem);
        return foodItem;

    }

}
