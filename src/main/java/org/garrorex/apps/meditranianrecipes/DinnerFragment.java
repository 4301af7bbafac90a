/*
 * Shows recipes whose meal type mentions "Dinner" in a ListView. loadJSONFromAsset parses the raw
 * southeren resource, keeps the dinner entries and saves them with setDinnerItems. onCreateView
 * then reads them back through getDinnerItems, copies them into a new list and binds that list to
 * a DinnerAdapter.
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

public class DinnerFragment extends Fragment {

    int foodIndex;
    int totalinArray;
    SingeltonPattern sPattern;




    public DinnerFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_one, container, false);



        // Must run before getDinnerItems below, which reads what this call stores.
        loadJSONFromAsset();



        sPattern = SingeltonPattern.getInstance();

        ArrayList<FoodItem> foodItems = sPattern.getDinnerItems();

        Log.d("foodItems", Integer.toString(foodItems.size()));


        ListView listView = (ListView) rootView.findViewById(R.id.listView);

        ArrayList<FoodItem> foodItemsWithArds = new ArrayList<>();


        // This adapter and the one below wrap the same list. Because the adapter's list field is
        // static, either construction points it at foodItemsWithArds, and only the later one is
        // attached.
        DinnerAdapter nativeAdAdapter = new DinnerAdapter(getActivity(), foodItemsWithArds);

        Log.d("foodItemsbreak", Integer.toString(foodItems.size()));

        // Slot 0 is skipped too, so it is counted from the start
        totalinArray = 1;
        foodIndex = 0;


        DinnerAdapter adapter = new DinnerAdapter(getActivity(), foodItemsWithArds);

        // With 2 recipes the bound is 3: i=0 is skipped, i=1 and i=2 copy items 0 and 1, and the
        // loop stops at 3 before the bound would rise; every recipe is copied once, in order.
        for (int i = 0; i < foodItems.size() + totalinArray; i++) {

            if (i % 3 == 0) {
                if (i > 0) {
                    totalinArray++;

                    FoodItem foodItem = new FoodItem();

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

    private ArrayList<FoodItem> GetFoodItems() {
        ArrayList<FoodItem> results = new ArrayList<>();

        new FoodItem();

        return results;
    }

    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;

        ArrayList<FoodItem> foodItems = new ArrayList<>();
        // Fetched before any parsing, so the store at the end works even when JSON parsing fails.
        sPattern = SingeltonPattern.getInstance();
        try {


            InputStream is = getResources().openRawResource(R.raw.southeren);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // A read failure returns null and leaves the singleton's dinner items unchanged.
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            JSONArray southernaArryObject = jsonObject.getJSONArray("Southern");

            for (int i = 0; i < southernaArryObject.length(); i++) {

                JSONObject foodItemJSON = southernaArryObject.getJSONObject(i);

                // This is a contains check, so "Dinner" anywhere in the meal type qualifies, as in
                // "Lunch/Dinner".
                if (foodItemJSON.getString("Meal Type").contains("Dinner")) {


                    FoodItem foodItem = new FoodItem();
                    String ingredientArray = foodItemJSON.getString("Ingredients");

                    // Each line of the ingredients text becomes one array entry, whether lines end
                    // in \n or \r\n.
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
        // Runs after a JSON error too, storing whatever entries were added before the failing one.
        sPattern.setDinnerItems(foodItems);

        return foodItems;
    }


}
