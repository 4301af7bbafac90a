/*
 * Builds the snacks tab from the same raw JSON resource. loadJSONFromAsset keeps entries whose
 * food type contains Bar and stores them in SingeltonPattern as snack items. onCreateView then
 * reads that list back and fills a ListView with an ad row after every two snacks. The parse has
 * to run before getSnackItems is read, which is the order at the top of onCreateView.
 */
package org.garrorex.apps.meditranianrecipes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Snacks extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    int totalinArray;

    int j;
    SingeltonPattern sPattern;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_one, container, false);


       loadJSONFromAsset();
        sPattern = SingeltonPattern.getInstance();

        ArrayList<FoodItem> foodItems = sPattern.getSnackItems();
        final ListView listView = (ListView) view.findViewById(R.id.listView);
// Handed to the adapter, which keeps this same list, so snacks copied here and ad rows added by
// addSeparatorItem share one list in row order.
ArrayList<FoodItem> foodItems2 = new ArrayList<FoodItem>();
        Log.d("foodItemsbreak", Integer.toString(foodItems.size()));
        totalinArray = 1;
        j = 0;
        SnacksAdapter snackAdapater = new SnacksAdapter(getActivity(), foodItems2);
        // Each ad row extends the bound by one, so every snack is copied. With 4 snacks the rows
        // are item, item, ad, item, item.
        for (int i = 0; i < foodItems.size() + totalinArray; i++) {
            if (i % 3 == 0) {
                if (i > 0) {
                    totalinArray++;
                    // Ad rows hold the first snack only so that list positions and the adapter's
                    // separator set stay aligned; the ad layout binds no recipe data.
                    snackAdapater.addSeparatorItem(foodItems.get(0));

                }
            } else {
                foodItems2.add(foodItems.get(j));
                j++;
            }
        }


        listView.setAdapter(snackAdapater);

        return view;


    }

    private ArrayList<FoodItem> GetFoodItems() {
        ArrayList<FoodItem> foodItems = new ArrayList<FoodItem>();
        FoodItem foodItem = new FoodItem();
        return foodItems;
    }

    public ArrayList<FoodItem> loadJSONFromAsset() {
        ArrayList<FoodItem> foodItem = new ArrayList<FoodItem>();
        String json = null;
// The field is set here so setSnackItems below has an instance even though onCreateView calls this
// method before assigning sPattern itself.
sPattern =SingeltonPattern.getInstance();
        try {
            InputStream is = getResources().openRawResource(R.raw.southeren);
            // The whole resource is read into a buffer sized by available() with one read call and
            // decoded as UTF-8; a read failure returns null.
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
            JSONObject jsonRootObject = new JSONObject(json);
            //Get the instance of JSONArray that contains JSONObjects
            JSONArray jsonArray = jsonRootObject.getJSONArray("Southern");
            //Iterate the JSONArray and collect the matching JSONObjects
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);


                // The substring test is case-sensitive, so Bar must appear with that capital
                // letter somewhere in the food type.
                if ((jsonObject.getString("Food Type")).contains("Bar")) {
                    FoodItem foodItem1 = new FoodItem();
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
                // The same list is stored on every pass of the loop, so the singleton ends up with
                // all matches, but only when the array has at least one entry.
                sPattern.setSnackItems(foodItem);
            }
        } catch (JSONException e) {
            // After a parse error the snacks collected so far are still returned, and they are
            // stored only if an earlier entry finished its pass.
            e.printStackTrace();
        }

        return foodItem;

    }

}
