/*
 * Holds one shared instance, created on first use by getInstance, that screens read and write
 * through plain getters and setters. It keeps the recipe list of each meal and category, the
 * filter choices (meal type, ingredient type, calorie label and index), a flag for the open menu,
 * and the lists for the current view and the filter result. The list setters store the caller's
 * list itself, so later changes to that list are seen by every reader. Only the setters change
 * these values after construction.
 */
package org.garrorex.apps.meditranianrecipes;

import java.util.ArrayList;

/**
 * Shared state of the tabs, the filter menu and the filter results: the recipe lists each tab
 * loaded, the chosen filter and its result.
 */
public class SingeltonPattern {
    /**
     * The field is static, so the instance and its lists outlive any single activity for the life
     * of the process.
     */
    private static SingeltonPattern instance;

    /**
     * The calorie choices the result screen's arrows step through, in the picker labels' order.
     */
    public String[] values = {"All recipies", ">100 calories", ">200 calories", ">300 calories", ">400 calories"};

    private String mealType = "";
    private String ingredientType = "";
    /**
     * Starts at the first entry of values, which matches caloriesBudgetIndex's default of 0.
     */
    private String maxCalorie = "All recipies";
    private String recipieType = "";
    /**
     * Defaults to 0 and is not range-checked here. Indexing values with anything outside 0 to 4
     * throws ArrayIndexOutOfBoundsException.
     */
    private int caloriesBudgetIndex;
    /**
     * FilterTest expects this to be true after one fab tap opens the filter menu and false once
     * the menu closes.
     */
    private boolean animationshowflag;
    /**
     * The lists start empty rather than null, so readers can iterate them before anything is set.
     */
    private ArrayList<FoodItem> currentArray = new ArrayList<>();
    private ArrayList<FoodItem> filterArray = new ArrayList<>();
    private ArrayList<FoodItem> foodItems = new ArrayList<>();
    private ArrayList<FoodItem> lunchItems = new ArrayList<>();
    private ArrayList<FoodItem> dinnerItems = new ArrayList<>();
    private ArrayList<FoodItem> snackItems = new ArrayList<>();
    private ArrayList<FoodItem> sandwichItems = new ArrayList<>();
    private ArrayList<FoodItem> appetizeItems = new ArrayList<>();
    private ArrayList<FoodItem> breadItems = new ArrayList<>();
    private ArrayList<FoodItem> desrtItems = new ArrayList<>();
    private ArrayList<FoodItem> smoothieItems = new ArrayList<>();

    private SingeltonPattern() {
    }

    /**
     * Every call after the first returns the same object.
     */
    public static SingeltonPattern getInstance() {
        if (instance == null) {
            instance = new SingeltonPattern();
        }
        return instance;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(String ingredientType) {
        this.ingredientType = ingredientType;
    }

    public String getMaxCalorie() {
        return maxCalorie;
    }

    public void setMaxCalorie(String maxCalorie) {
        this.maxCalorie = maxCalorie;
    }

    public void setRecipieType(String recipieType) {
        this.recipieType = recipieType;
    }

    public int getCaloriesBudgetIndex() {
        return caloriesBudgetIndex;
    }

    public void setCaloriesBudgetIndex(int caloriesBudgetIndex) {
        this.caloriesBudgetIndex = caloriesBudgetIndex;
    }

    public boolean isAnimationshowflag() {
        return animationshowflag;
    }

    public void setAnimationshowflag(boolean animationshowflag) {
        this.animationshowflag = animationshowflag;
    }

    public ArrayList<FoodItem> getCurrentArray() {
        return currentArray;
    }

    public void setCurrentArray(ArrayList<FoodItem> currentArray) {
        // Keeps the reference rather than copying the list.
        this.currentArray = currentArray;
    }

    public ArrayList<FoodItem> getFilterArray() {
        return filterArray;
    }

    public void setFilterArray(ArrayList<FoodItem> filterArray) {
        this.filterArray = filterArray;
    }

    public ArrayList<FoodItem> getFoodItems() {
        return foodItems;
    }

    public void setFoodItems(ArrayList<FoodItem> foodItems) {
        this.foodItems = foodItems;
    }

    public ArrayList<FoodItem> getLunchItems() {
        return lunchItems;
    }

    public void setLunchItems(ArrayList<FoodItem> lunchItems) {
        this.lunchItems = lunchItems;
    }

    public ArrayList<FoodItem> getDinnerItems() {
        return dinnerItems;
    }

    public void setDinnerItems(ArrayList<FoodItem> dinnerItems) {
        this.dinnerItems = dinnerItems;
    }

    public ArrayList<FoodItem> getSnackItems() {
        return snackItems;
    }

    public void setSnackItems(ArrayList<FoodItem> snackItems) {
        this.snackItems = snackItems;
    }

    public ArrayList<FoodItem> getSandwichItems() {
        return sandwichItems;
    }

    public void setSandwichItems(ArrayList<FoodItem> sandwichItems) {
        this.sandwichItems = sandwichItems;
    }

    public ArrayList<FoodItem> getAppetizeItems() {
        return appetizeItems;
    }

    public void setAppetizeItems(ArrayList<FoodItem> appetizeItems) {
        this.appetizeItems = appetizeItems;
    }

    public void setBreadItems(ArrayList<FoodItem> breadItems) {
        this.breadItems = breadItems;
    }

    public void setDesrtItems(ArrayList<FoodItem> desrtItems) {
        this.desrtItems = desrtItems;
    }

    public void setSmoothieItems(ArrayList<FoodItem> smoothieItems) {
        this.smoothieItems = smoothieItems;
    }
}
