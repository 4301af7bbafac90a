/*
 * Lists sandwich recipes with an ad row after every two recipes. loadJSONFromAsset parses the raw
 * JSON resource, keeps entries whose "Food Type" contains "Sandwich", and stores them with
 * setSandwichItems. onCreateView reads them back from the singleton and builds the adapter's list,
 * adding a separator entry at every third slot. Separator entries reuse the first sandwich as
 * their data, and SandwichAdapter draws them as ad rows.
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

public class Sandwich extends Fragment {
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
        // Must run before getSandwichItems so the singleton holds the freshly parsed list.
        loadJSONFromAsset();
        sPattern = SingeltonPattern.getInstance();
        ArrayList<FoodItem> foodItems = sPattern.getSandwichItems();
        Log.d("foodItems", Integer.toString(foodItems.size()));
        ArrayList<FoodItem> foodsinfo = new ArrayList<FoodItem>();

        ListView listView = (ListView) rootView.findViewById(R.id.listView);
        // the slot at position 0 is skipped, so the bound starts one past the item count
        totalinArray = 1;
        j = 0;

        // The adapter keeps foodsinfo itself as its list, so the add calls below and
        // addSeparatorItem all append to the same list in loop order.
        SandwichAdapter sandwichAdapter = new SandwichAdapter(getActivity(), foodsinfo);
        // Trace with 4 items: i=0 is skipped; i=1 and i=2 add recipes 0 and 1; i=3 adds a
        // separator at list position 2 and the bound becomes 6; i=4 and i=5 add recipes 2 and 3;
        // i=6 ends the loop. The result is [r0, r1, ad, r2, r3].
        for (int i=0; i < foodItems.size() + totalinArray ; i++){
            if(i % 3 == 0){
                if(i>0){
                    totalinArray++;
                    // Runs only when i reaches 3 or more, which needs at least three items, so
                    // get(0) never sees an empty list.
                    sandwichAdapter.addSeparatorItem(foodItems.get(0));
                }
            }else{
                foodsinfo.add(foodItems.get(j));
                j++;
            }
        }

        listView.setAdapter(sandwichAdapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                ListViewFoodAdapter listViewFoodAdapter = new ListViewFoodAdapter();
                listViewFoodAdapter.notifyDataSetChanged();
            }

        });

        return rootView;
    }

    private ArrayList<FoodItem> GetFoodItems() {

        ArrayList<FoodItem> FoodItems = new ArrayList<FoodItem>();
        FoodItem fItem = new FoodItem();
        return FoodItems;
    }

    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;
        ArrayList<FoodItem> FoodItems =new ArrayList<FoodItem>();
        // The singleton is fetched first, but on a read failure the method returns before
        // setSandwichItems. onCreateView then reads whatever list the singleton already held.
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
            return null;
        }

        JSONObject obj = null;
        try {
            obj = new JSONObject(json);

            JSONArray m_jArry = obj.getJSONArray("Southern");


            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);


                String foodType = jo_inside.getString("Food Type");

                // A substring test, so any food type that contains "Sandwich" matches.
                if(foodType.contains("Sandwich")){
                    FoodItem fItem = new FoodItem();

                    String ingredienttemp = jo_inside.getString("Ingredients");
                    String[] arrayOfIngredients = ingredienttemp.split("\\r?\\n");
                    fItem.setRecipename(jo_inside.getString("Recipe Name"));
                    fItem.setIngredients(jo_inside.getString("Ingredients"));
                    fItem.setIngredientsArray(arrayOfIngredients);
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
        // This line also runs after a JSONException, storing whatever entries were parsed before
        // it.
        sPattern.setSandwichItems(FoodItems);
        return FoodItems;
    }
}
