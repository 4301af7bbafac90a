/*
 * Shows recipes whose meal type mentions "Snack" in a ListView. loadJSONFromAsset parses the raw
 * southeren resource into FoodItem objects and stores them in the SingeltonPattern instance.
 * onCreateView stores them again as the food items, copies them into a second list and binds that
 * list to a DesertAdapter. The adapter is created before the list is filled, which works because
 * it keeps a reference to the list.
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

public class Dessert extends Fragment {


    int totalinArray;
    int foodIndex;


    SingeltonPattern sPattern;

    public Dessert() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_one, container, false);


        sPattern = SingeltonPattern.getInstance();



        loadJSONFromAsset();

        // Each call reads and parses the resource anew and saves its result through setDesrtItems;
        // this call's result is also stored as the singleton's food items, which are read back
        // just below.
        sPattern.setFoodItems( loadJSONFromAsset());

        ArrayList<FoodItem> foodItems = sPattern.getFoodItems();
        ArrayList<FoodItem> foodItemsWithArds = new ArrayList<>();

        Log.d("foodItemsbreak", Integer.toString(foodItems.size()));

        ListView listView = (ListView) rootView.findViewById(R.id.listView);

        totalinArray = 1;
        foodIndex = 0;
        DesertAdapter adapter = new DesertAdapter(getActivity(), foodItemsWithArds);
        // Every third slot is skipped; the loop bound grows by one for each skipped slot
        for (int i = 0; i < foodItems.size() + totalinArray; i++) {

            // With 4 recipes the bound starts at 5. Steps i=1 and i=2 copy items 0 and 1, i=3
            // lifts the bound to 6, and i=4 and i=5 copy items 2 and 3. The loop then ends with
            // all 4 copied in order, and skipped slots add nothing to the list.
            if (i % 3 == 0) {
                if (i > 0) {
                    totalinArray++;
                }

            } else {

                foodItemsWithArds.add(foodItems.get(foodIndex));
                foodIndex++;
            }

        }


        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListViewFoodAdapter nativeAdAdapter = new ListViewFoodAdapter();
                nativeAdAdapter.notifyDataSetChanged();
            }
        });


        return rootView;
    }



    public interface YourFragmentInterface {
        void fragmentBecameVisible();
    }


    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;

        ArrayList<FoodItem> foodItems = new ArrayList<>();
        try {
            InputStream is = getResources().openRawResource(R.raw.southeren);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // On a read failure the method returns null and nothing is stored in the singleton.
            return null;
        }
        JSONObject jsonObject = null;
        try {
            sPattern = SingeltonPattern.getInstance();
            jsonObject = new JSONObject(json);
            // The file is a JSON object whose "Southern" array holds one object per recipe;
            // getString throws if any listed key is missing.
            JSONArray southernaArryObject = jsonObject.getJSONArray("Southern");

            for (int i = 0; i < southernaArryObject.length(); i++) {

                JSONObject foodItemJSON = southernaArryObject.getJSONObject(i);

                // This is a substring test, so a meal type such as "Lunch, Snack" also matches.
                if (foodItemJSON.getString("Meal Type").contains("Snack")) {


                    FoodItem foodItem = new FoodItem();
                    String ingredientArray = foodItemJSON.getString("Ingredients");

                    // Ingredients are split on line breaks, \n or \r\n, into one entry per line;
                    // the full text is kept as well.
                    String[] words = ingredientArray.split("\\r?\\n");

                    foodItem.setIngredientsArray(words);
                    foodItem.setRecipename(foodItemJSON.getString("Recipe Name"));
                    foodItem.setIngredients(foodItemJSON.getString("Ingredients"));
                    foodItem.setMethod(foodItemJSON.getString("Method"));
                    foodItem.setIngredientType(foodItemJSON.getString("Ingredient Type"));
                    foodItem.setMealType(foodItemJSON.getString("Meal Type"));
                    foodItem.setFoodType(foodItemJSON.getString("Food Type"));
                    foodItem.setServings(foodItemJSON.getString("No. of Servings"));
                    foodItem.setCaloriesBudget(foodItemJSON.getString("Calorie Budget"));
                    foodItem.setNutriInfo(foodItemJSON.getString("Nutritional Information"));


                    foodItems.add(foodItem);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSON error stops the loop but keeps what was parsed: if the fifth recipe lacks
        // "Method", the matches among the first four are still stored and returned.
        sPattern.setDesrtItems(foodItems);

        return foodItems;
    }


}
