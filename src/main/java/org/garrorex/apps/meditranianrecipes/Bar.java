/*
 * Builds a list screen of bar recipes from the same bundled JSON resource the other recipe
 * fragments read. loadJSONFromAsset parses the "Southern" array and keeps the entries whose "Food
 * Type" contains "Bar". It fills one FoodItem per match and stores the list in the singleton
 * through setAppetizeItems, the same slot Appetizer uses. onCreateView loads first, then reads
 * that slot back and shows it through a BarAdapter. The order matters, because the slot otherwise
 * holds whatever another fragment stored there last.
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

public class Bar extends Fragment {
    /**
     * Shared store obtained through getInstance on every load.
     */
    SingeltonPattern sPattern;

    public Bar() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        // Fills the singleton slot read two lines below; skipping it would show another fragment's
        // list.
        loadJSONFromAsset();
        //created our SingleTon Pattern Object
        sPattern = sPattern.getInstance();
        //get the bar items stored as appetizer items in the Singleton
        ArrayList<FoodItem> foodItems = sPattern.getAppetizeItems();
        // Logs the number of matching bar recipes.
        Log.d("foodItems", Integer.toString(foodItems.size()));
        ListView listView = (ListView) view.findViewById(R.id.listView);
        //Create an adapter for the LIsView
        BarAdapter adapter = new BarAdapter(getActivity(), foodItems);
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

    private ArrayList<FoodItem> GetFoodItems() {
        ArrayList<FoodItem> foodItemArrayList = new ArrayList<>();

        FoodItem foodItem = new FoodItem();

        return foodItemArrayList;
    }

    /**
     * Returns null if the resource cannot be read. After a JSON error, the items collected up to
     * that point are still stored and returned.
     */
    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;
        ArrayList<FoodItem> fooditemlist = new ArrayList<>();
        //creating singleton pattern
        sPattern = sPattern.getInstance();

        try {
            InputStream is = getResources().openRawResource(R.raw.southeren);
            // Sizes the buffer from available(), fills it with a single read and decodes it as
            // UTF-8 below.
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
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray("Southern");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                // A substring match, so a food type with "Bar" anywhere in it counts.
                if (jo_inside.getString("Food Type").contains("Bar")) {

                    FoodItem foodItem = new FoodItem();
                    String ingredients = (jo_inside.getString("Ingredients"));
                    // Breaks the ingredient text into lines at LF or CRLF; "salt\nsugar" becomes
                    // ["salt", "sugar"].
                    String[] ingredientsArray = ingredients.split("\\r?\\n");
                    foodItem.setIngredientsArray(ingredientsArray);

                    foodItem.setRecipename(jo_inside.getString("Recipe Name"));
                    foodItem.setIngredients(jo_inside.getString("Ingredients"));
                    foodItem.setIngredientsArray(ingredientsArray);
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

        // Overwrites the appetizer slot even when the list is empty.
        sPattern.setAppetizeItems(fooditemlist);

        return fooditemlist;
    }

}
