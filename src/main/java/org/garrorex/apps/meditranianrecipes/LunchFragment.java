/*
 * Builds the lunch list screen: onCreateView reads the recipe JSON through loadJSONFromAsset,
 * keeps the entries whose meal type mentions lunch, copies them into the list behind a
 * LunchAdapter and binds that adapter to the ListView. The parsed items are also stored in the
 * shared SingeltonPattern instance, both as food items and as lunch items. loadJSONFromAsset must
 * run before any use of sPattern, since it is the only place that assigns it.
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

public class LunchFragment extends Fragment {

    /**
     * Loop bound extension and source index for the copy loop in onCreateView; both are reset
     * there before each use.
     */
    int totalinArray;
    int j;
    /**
     * Null until loadJSONFromAsset fetches the singleton.
     */
    SingeltonPattern sPattern;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lunch_fragment, container, false);

        ArrayList<FoodItem> allList = new ArrayList<FoodItem>();
        // Also assigns sPattern, so it must come before the calls below; returns null if the raw
        // resource cannot be read.
        ArrayList<FoodItem> foodItems = loadJSONFromAsset();
        sPattern.setFoodItems(foodItems);
        Log.d("foodItemsfromlunch", Integer.toString(foodItems.size()));

        ListView list_of_items = (ListView) v.findViewById(R.id.listViewlunch);
        ArrayList<FoodItem> breakList = new ArrayList<FoodItem>();
        new LunchAdapter(getActivity(), breakList);


        Log.d("foodItemsbreak",Integer.toString(foodItems.size()) );

        // Starting at 1 covers position 0, which copies nothing and is not counted inside the
        // loop.
        totalinArray = 1;
        j = 0;
        // The adapter keeps a reference to breakList, so the items the loop below adds are what it
        // shows once it is set on the ListView.
        LunchAdapter adapter = new LunchAdapter(getActivity(),
                breakList);

        // Positions 0, 3, 6 and so on add nothing and extend the bound by one; the rest copy
        // foodItems in order. With 4 items, i runs 1,2,4,5 and copies items 0 to 3.
        for (int i = 0; i < foodItems.size() + totalinArray; i++) {
            // skip every third position

            if (i % 3 == 0) {
                if (i > 0) {
                    totalinArray++;
                }

            }
            else {

                // j moves on only for copied items, so breakList holds all of foodItems, in order.
                breakList.add(foodItems.get(j));
                j = j + 1;
            }
        }

        list_of_items.setAdapter(adapter);
        list_of_items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,int position, long id) {

                ListViewFoodAdapter p = new ListViewFoodAdapter();
                p.notifyDataSetChanged();

            }
        });
        // Stores the same list that loadJSONFromAsset already stored as lunch items.
        sPattern.setLunchItems(foodItems);
        Log.d("foodItemsfromlunchsP", Integer.toString(sPattern.getLunchItems().size()));

        return v;
    }


    /**
     * Reads the raw southeren resource into one UTF-8 string, parses its Southern array and
     * returns a FoodItem for each entry whose Meal Type contains Lunch, also saving the list as
     * the singleton's lunch items.
     */
    public ArrayList<FoodItem> loadJSONFromAsset() {
        ArrayList<FoodItem> list = new ArrayList<FoodItem>();
        sPattern = SingeltonPattern.getInstance();
        String json = null;
        try {
            InputStream is = getResources().openRawResource(R.raw.southeren);

            // The buffer is sized from available() and filled by a single read before decoding.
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


                if (jo_inside.getString("Meal Type").contains("Lunch")){
                FoodItem f = new FoodItem();
                // Ingredients are split on LF or CRLF line ends; Main2Activity.addIngredients
                // later builds one row per resulting line.
                f.setIngredientsArray(jo_inside.getString("Ingredients").split("\\r?\\n"));
                 f.setRecipename(jo_inside.getString("Recipe Name"));
                f.setIngredients(jo_inside.getString("Ingredients"));
                 f.setMethod(jo_inside.getString("Method"));
                f.setIngredientType(jo_inside.getString("Ingredient Type"));
               f.setMealType(jo_inside.getString("Meal Type"));
                f.setFoodType(jo_inside.getString("Food Type"));
                f.setServings(jo_inside.getString("No. of Servings"));
                f.setCaloriesBudget(jo_inside.getString("Calorie Budget"));
                f.setNutriInfo(jo_inside.getString("Nutritional Information"));
                list.add(f);
                }

            }
        } catch (JSONException e) {
            // On a parse error the entries built so far are still returned and stored.
            e.printStackTrace();
        }


        sPattern.setLunchItems(list);
        return list;
    }
}
