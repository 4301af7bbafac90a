/*
 * Holds one shopping-list entry: an id, the item text and the recipe it came from, all as strings,
 * with getters, setters and constructors for several field subsets. Constructors without an id
 * leave _id null, and the one-argument constructor also leaves shoppingItem null.
 */
package org.garrorex.apps.meditranianrecipes;

public class ShoppingItem {
    String _id;
    public String getShoppingItem() {
        return shoppingItem;
    }
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setShoppingItem(String shoppingItem) {
        this.shoppingItem = shoppingItem;
    }

    public String getRecipeRefrence() {
        return recipeRefrence;
    }

    public void setRecipeRefrence(String recipeRefrence) {
        this.recipeRefrence = recipeRefrence;
    }

    /**
     * These fields are public, so they can be read and set directly as well as through the
     * accessors.
     */
    public String shoppingItem;
    public String recipeRefrence;


    public ShoppingItem(String id,String recipeRefrence,String shoppingItem){
        this._id = id;
        this.recipeRefrence = recipeRefrence;
        this.shoppingItem = shoppingItem;

    }


    public ShoppingItem(String recipeRefrence,String shoppingItem){
        this.recipeRefrence = recipeRefrence;
        this.shoppingItem = shoppingItem;

    }
    public ShoppingItem(String recipeRefrence){
        this.recipeRefrence = recipeRefrence;
    }
    public ShoppingItem() {}

}
