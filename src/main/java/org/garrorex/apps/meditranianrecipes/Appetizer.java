/*
 * Builds a list screen of pancake recipes from a bundled JSON resource. loadJSONFromAsset reads
 * the raw resource and keeps the entries of the "Southern" array whose "Food Type" contains
 * "Pancake". It turns each one into a FoodItem and stores the list in the shared singleton through
 * setAppetizeItems. onCreateView runs that load first, reads the same list back from the singleton
 * and hands it to an AppetizerAdapter on the layout's ListView. Bar stores its list through the
 * same setter, so that slot holds whichever fragment loaded last.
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

public class Appetizer extends Fragment {
    // created SingletonPattern object
    SingeltonPattern sPattern;

    public Appetizer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_one, container,false);
        // Must run before getAppetizeItems below, because this call is what fills that slot of the
        // singleton.
        loadJSONFromAsset();
        //created our SingleTon Pattern Object
        sPattern = sPattern.getInstance();
        //get the appetizer items from the Singleton
        ArrayList<FoodItem> foodItems = sPattern.getAppetizeItems();
        // Logs how many recipes matched, which is 0 when none did.
        Log.d("foodItems", Integer.toString(foodItems.size()));
        ListView listView = (ListView)view.findViewById(R.id.listView);
        //Create an adapter for the LIsView
        AppetizerAdapter adapter = new AppetizerAdapter(getActivity(), foodItems);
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
     * Returns null when the resource cannot be read. On a JSON error it keeps the items parsed
     * before the failure and still stores them in the singleton.
     */
    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;
        ArrayList<FoodItem> fooditemlist = new ArrayList<>();
        //creating singleton pattern
        sPattern = sPattern.getInstance();

        try {
            InputStream is = getResources().openRawResource(R.raw.southeren);
            // The buffer is sized from available() and filled by a single read, then decoded as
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
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray("Southern");
             for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                // contains() is a substring test, so any food type with "Pancake" anywhere in it
                // is accepted.
                if(jo_inside.getString("Food Type").contains("Pancake")) {

                    FoodItem foodItem = new FoodItem();
                    String ingredients = (jo_inside.getString("Ingredients"));
                    // Splits the ingredient text into lines on LF or CRLF; "eggs\r\nmilk" gives
                    // ["eggs", "milk"].
                    String[] ingredientsArray = ingredients.split("\\r?\\n");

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

        // Stored even when empty, which replaces whatever list the singleton held before.
        sPattern.setAppetizeItems(fooditemlist);

        return fooditemlist;
    }




}
