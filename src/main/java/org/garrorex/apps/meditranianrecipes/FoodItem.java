/*
 * Carries one recipe as plain string fields, each set through a setter after the empty constructor
 * and read back through the matching getter, with no logic of its own. Because the class is
 * Serializable, every field must stay Serializable for the object to travel as an Intent extra,
 * and String and String[] both do.
 */
package org.garrorex.apps.meditranianrecipes;

import java.io.Serializable;

/**
 * One recipe read from southeren.json. It is passed between screens as the Serializable extra
 * "recipie".
 */
public class FoodItem implements Serializable {
    private String recipename;
    private String ingredients;
    /**
     * This is set separately from the ingredients string, and nothing here keeps the two in step.
     */
    private String[] ingredientsArray;
    private String method;
    private String ingredientType;
    private String mealType;
    private String foodType;
    /**
     * Servings and calories are held as text, so any arithmetic on them must parse the string
     * first.
     */
    private String servings;
    private String caloriesBudget;
    private String nutriInfo;

    /**
     * Every field starts null until its setter runs, so readers must allow for null.
     */
    public FoodItem() {
    }

    public String getRecipename() {
        return recipename;
    }

    public void setRecipename(String recipename) {
        this.recipename = recipename;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String[] getIngredientsArray() {
        // Returns the stored array itself rather than a copy, so a caller's changes to it show in
        // this item.
        return ingredientsArray;
    }

    public void setIngredientsArray(String[] ingredientsArray) {
        // Keeps the caller's array reference, so later writes to that array change this item.
        this.ingredientsArray = ingredientsArray;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(String ingredientType) {
        this.ingredientType = ingredientType;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getServings() {
        return servings;
    }

    public void setServings(String servings) {
        this.servings = servings;
    }

    public String getCaloriesBudget() {
        return caloriesBudget;
    }

    public void setCaloriesBudget(String caloriesBudget) {
        this.caloriesBudget = caloriesBudget;
    }

    public String getNutriInfo() {
        return nutriInfo;
    }

    public void setNutriInfo(String nutriInfo) {
        this.nutriInfo = nutriInfo;
    }
}
