/*
 * Lists breakfast recipes in a ListView. loadJSONFromAsset reads the raw JSON resource, keeps
 * entries whose "Meal Type" contains "Breakfast", and stores them in the SingeltonPattern
 * instance. onCreateView reads that list back, copies it into foodsinfo, and shows foodsinfo
 * through a ListViewFoodAdapter. If the resource cannot be read, loadJSONFromAsset returns null
 * instead of a list.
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

public class OneFragment extends Fragment {

    /**
     * j indexes the next source item to copy, and totalinArray widens the copy loop's bound for
     * each skipped slot.
     */
    int j;
    SingeltonPattern sPattern;
    int totalinArray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_one, container, false);
        sPattern = SingeltonPattern.getInstance();
        loadJSONFromAsset();
        sPattern.setFoodItems(loadJSONFromAsset());
        ArrayList<FoodItem> foodItems = sPattern.getFoodItems();

        ArrayList<FoodItem> foodsinfo = new ArrayList<FoodItem>();

        Log.d("foodItemsbreak", Integer.toString(foodItems.size()));
        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        // The bound starts one past the item count because slot 0 is always skipped.
        totalinArray = 1;
        j = 0;
        ListViewFoodAdapter listViewFoodAdapter = new ListViewFoodAdapter(getActivity(), foodsinfo);

        // Trace with 4 items: the bound is 5. i=0 is skipped; i=1 and i=2 copy items 0 and 1; i=3
        // is skipped and the bound becomes 6; i=4 and i=5 copy items 2 and 3; i=6 ends the loop.
        // Every multiple of 3 adds nothing, so foodsinfo ends up as an in-order copy of all items.
        for (int i = 0; i < foodItems.size() + totalinArray; i++) {
            if (i % 3 == 0) {
                if (i > 0) {
                    totalinArray++;
                }
            } else {
                // j rises only on copied slots, so it reaches the item count exactly as the loop
                // ends and never goes past the last item.
                foodsinfo.add(foodItems.get(j));
                j++;
            }
        }


        listView.setAdapter(listViewFoodAdapter);

        listView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                ListViewFoodAdapter listViewFoodAdapter1 = new ListViewFoodAdapter();
                listViewFoodAdapter1.notifyDataSetChanged();
            }

        });

        return rootView;
    }


    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;
        ArrayList<FoodItem> FoodItems =new ArrayList<FoodItem>();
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
            // On a read failure the caller gets null rather than an empty list, and the singleton
            // is not updated on this path.
            return null;
        }

        JSONObject obj = null;
        try {
            sPattern = SingeltonPattern.getInstance();
            obj = new JSONObject(json);

            // The JSON root must be an object holding a "Southern" array. Any entry missing one of
            // the keys read below makes getString throw, which ends the loop, but the items
            // collected so far are still stored and returned.
            JSONArray m_jArry = obj.getJSONArray("Southern");


            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                String mealType = jo_inside.getString("Meal Type");

                // contains is a substring test, so a meal type such as "Breakfast, Lunch" also
                // matches.
                if(mealType.contains("Breakfast")){
                    FoodItem fItem = new FoodItem();

                    String ingredienttemp = jo_inside.getString("Ingredients");
                    // Ingredients are split into lines the same way the method text is split in
                    // MethodNutriDetail.
                    String[] arrayOfIngredients = ingredienttemp.split("\\r?\\n");
                    fItem.setIngredientsArray(arrayOfIngredients);
                    fItem.setRecipename(jo_inside.getString("Recipe Name"));
                    fItem.setIngredients(jo_inside.getString("Ingredients"));
                    fItem.setMethod(jo_inside.getString("Method"));
                    fItem.setIngredientType(jo_inside.getString("Ingredient Type"));
                    fItem.setMealType(jo_inside.getString("Meal Type"));
                    fItem.setFoodType(jo_inside.getString("Food Type"));
                    fItem.setServings(jo_inside.getString("No. of Servings"));
                    fItem.setCaloriesBudget(jo_inside.getString("Calorie Budget"));
                    fItem.setNutriInfo(jo_inside.getString("Nutritional Information"));

                    FoodItems.add(fItem);
                }




            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This line also runs after a JSONException, so a partial list is stored.
        sPattern.setFoodItems(FoodItems);
        return FoodItems;
    }

    public interface YourFragmentInterface {
        void fragmentBecameVisible();
    }
}
