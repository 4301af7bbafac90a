package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists recipes from the shared singleton's filter array and lets the calorie budget be stepped up
 * or down, rebuilding the list on each step.
 */
public class FilterresultActivity extends AppCompatActivity {
    ArrayList<FoodItem> foodItems;
    CollapsingToolbarLayout collapsingToolbarLayout;
    ImageView iconofIngredient;
    SingeltonPattern sPattern;
    private RecyclerView recyclerView;
    public Context mContext;
    private MoviesAdapter mAdapter;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filterresult);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mContext=this;
        //executing the animation part only once the toolbar is laid out
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older devices only have the
                // deprecated removeGlobalOnLayoutListener. Removing the listener keeps the
                // animation from rerunning on every later layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    toolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Moving up by the bottom coordinate slides the toolbar fully out of view, for
                // example 0 to -168 pixels when its bottom is at 168.
                toolbar.animate().translationY(-(toolbar.getBottom()))
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
            }
        });
        iconofIngredient = (ImageView) findViewById(R.id.iv);
        sPattern=SingeltonPattern.getInstance();
        // The title is set only when an ingredient type exists; otherwise the collapsing toolbar
        // keeps its layout default.
        if(sPattern.getIngredientType()!=null)
        {
            collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
            collapsingToolbarLayout.setTitle(sPattern.getIngredientType().toString());
        }
        foodItems=sPattern.getFilterArray();//this has all the data, maybe we need to apply some filter here
        Log.d("Deb smoothiesfilter",Integer.toString(sPattern.getFilterArray().size()+1));
        mAdapter = new MoviesAdapter(this, foodItems);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        final ImageView increaseButton=(ImageView) findViewById(R.id.increasecalories);
        final ImageView decreaseButton=(ImageView) findViewById(R.id.decreasesecalories);
        final TextView caloriesBudget=(TextView) findViewById(R.id.caloriesfilter);
        increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check the current value with respect to my singleton pattern and change its value to next one.
                sPattern=SingeltonPattern.getInstance();

                // The index is kept between 0 and values.length-1, so values[index+1] is always in
                // range here.
                if(sPattern.getCaloriesBudgetIndex()<sPattern.values.length-1)
                {
                    caloriesBudget.setText(sPattern.values[sPattern.getCaloriesBudgetIndex()+1]);
                    sPattern.setCaloriesBudgetIndex(sPattern.getCaloriesBudgetIndex()+1);
                    // The index is advanced before maxCalorie is read back from values, so
                    // maxCalorie always matches the index just stored.
                    sPattern.setMaxCalorie(sPattern.values[sPattern.getCaloriesBudgetIndex()]);

                    sPattern=SingeltonPattern.getInstance();//now to add in filtered array
                    filter(sPattern.getMaxCalorie(),sPattern.getIngredientType(),sPattern.getMealType());//filter with these three parameters.
                    /*
                    * filter the array with respect to these three values and send it to new array only with the content from the filter.
                    * now set this data to a new adapter which is connected to my recycler view
                    * after setting that, we should be able to see the filtered content.*/
                    foodItems=filter(sPattern.getMaxCalorie(),sPattern.getIngredientType(),sPattern.getMealType());
                    // A new adapter is attached each time instead of changing the old one's data,
                    // so the list always shows the latest filter result.
                    mAdapter = new MoviesAdapter(mContext, foodItems);
                    recyclerView.setAdapter(mAdapter);//showing the filtered data in the list
                    mAdapter.notifyDataSetChanged();
                }


            }
        });
        decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check the current value with respect to my singleton pattern and change its value to previous one.
                sPattern=SingeltonPattern.getInstance();

                // The lower bound mirrors the increase handler; at index 0 nothing changes.
                if(sPattern.getCaloriesBudgetIndex()>0)
                {
                    caloriesBudget.setText(sPattern.values[sPattern.getCaloriesBudgetIndex()-1]);
                    sPattern.setCaloriesBudgetIndex(sPattern.getCaloriesBudgetIndex()-1);
                    sPattern.setMaxCalorie(sPattern.values[sPattern.getCaloriesBudgetIndex()]);

                    sPattern=SingeltonPattern.getInstance();//now to add in filtered array
                    filter(sPattern.getMaxCalorie(),sPattern.getIngredientType(),sPattern.getMealType());//filter with these three parameters.
                    /*
                    * filter the array with respect to these three values and send it to new array only with the content from the filter.
                    * now set this data to a new adapter which is connected to my recycler view
                    * after setting that, we should be able to see the filtered content.*/
                    foodItems=filter(sPattern.getMaxCalorie(),sPattern.getIngredientType(),sPattern.getMealType());
                    mAdapter = new MoviesAdapter(mContext, foodItems);
                    recyclerView.setAdapter(mAdapter);//showing the filtered data in the list
                    mAdapter.notifyDataSetChanged();
                }


            }
        });
        TextView calories=(TextView) findViewById(R.id.caloriesfilter);
        // Starts the label from the stored maxCalorie, so the budget shown carries over from
        // earlier screens through the singleton.
        calories.setText(sPattern.getMaxCalorie());
    }

    /**
     * Returns a new list. The source list from the singleton is only read and never changed. The
     * mealType parameter is not read.
     */
    public ArrayList<FoodItem> filter(String calorie, String ingredientType, String mealType) {
        SingeltonPattern.getInstance();
        ArrayList<FoodItem> tempfoodItems;
        // Reads through the sPattern field, not the instance fetched on the line above; both come
        // from getInstance.
        tempfoodItems=sPattern.getFilterArray();//this has all the data
        ArrayList<FoodItem> filteredData = null;
        // "All recipies" turns off the calorie test, so only the ingredient type is matched.
        if(calorie.contentEquals("All recipies"))
        {
            filteredData = new ArrayList<>();
            //we'll only look at ingredient type
            for (int i=0;i<tempfoodItems.size();i++)
            {
                // The test is substring containment of the item's type inside the requested type,
                // not equality. A null ingredientType argument would throw here.
                if(ingredientType.contains(tempfoodItems.get(i).getIngredientType()))//we'll return the item if it matches the filter
                {
                    filteredData.add(tempfoodItems.get(i));
                }
            }
        }
        else
        {
            filteredData = new ArrayList<>();
            for (int i=0;i<tempfoodItems.size();i++)
            {
                // Calorie budgets must match the whole string exactly, and the ingredient rule is
                // the same containment test as above.
                if((tempfoodItems.get(i).getCaloriesBudget()).contentEquals(calorie) && ingredientType.contains(tempfoodItems.get(i).getIngredientType()))//we'll return the item if it matches the filter
                {
                    filteredData.add(tempfoodItems.get(i));
                }
            }
        }
        return  filteredData;
    }

    /**
     * Reads the "Smoothies" array from breakfast.json into FoodItems. Returns null on an I/O
     * failure. On a JSON error it returns whatever items were parsed before the error.
     */
    public ArrayList<FoodItem> loadJSONFromAsset() {
        ArrayList<FoodItem> foodItems = new ArrayList<>();
        String json = null;
        try {
            InputStream is = getAssets().open("breakfast.json");
            // available() is taken as the full asset length, and one read() call is expected to
            // fill the buffer.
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
            JSONObject main_Meals = new JSONObject(json);
            JSONArray breakfast = main_Meals.getJSONArray("Smoothies");
            for (int i=0;i<breakfast.length();i++)
            {
                JSONObject object = breakfast.getJSONObject(i);
                FoodItem foodItem=new FoodItem();
                // Splits on LF or CRLF so each ingredient line becomes one array entry.
                String[] tempIngredientArray=object.getString("Ingredients").split("\\r?\\n");
                foodItem.setIngredientsArray(tempIngredientArray);
                foodItem.setRecipename(object.getString("Recipe Name"));
                foodItem.setIngredients(object.getString("Ingredients"));
                foodItem.setMethod(object.getString("Method"));
                foodItem.setIngredientType(object.getString("Ingredient Type"));
                foodItem.setMealType(object.getString("Meal Type"));
                foodItem.setFoodType(object.getString("Food Type"));
                foodItem.setServings(object.getString("No. of Servings"));
                foodItem.setCaloriesBudget(object.getString("Calorie Budget"));
                foodItem.setNutriInfo(object.getString("Nutritional Information"));
                foodItems.add(foodItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return foodItems;
    }
}
