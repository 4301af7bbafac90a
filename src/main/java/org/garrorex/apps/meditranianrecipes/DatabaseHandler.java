/*
 * Stores shopping-list rows in one SQLite table and reads them back, with SQLiteOpenHelper
 * creating the table on first open and rebuilding it when the version changes. Each write method
 * opens the writable database, makes one insert or delete, and closes the database again. Both
 * read methods go through the private query helper, which turns each cursor row into a
 * ShoppingItem in _id order and closes the cursor and the database before it returns.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the shopping list in SQLite: one row per ShoppingItem, with the recipe it came from.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops every stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "shoppingList";
    private static final String TABLE_SHOPPING = "shoppingItems";
    /**
     * deleteContact matches rows on this column, so the item passed there must carry the id that
     * query read back.
     */
    private static final String KEY_ID = "_id";
    private static final String KEY_RECIPE = "recipeRefrence";
    private static final String KEY_ITEM = "shoppingItem";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing an id after a delete, so an id read earlier
        // never points at a newer row.
        db.execSQL("CREATE TABLE " + TABLE_SHOPPING + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_RECIPE + " TEXT," + KEY_ITEM + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped together with its rows before onCreate rebuilds it, so an upgrade
        // empties the shopping list.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHOPPING);
        onCreate(db);
    }

    public void addContact(ShoppingItem item) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_RECIPE, item.getRecipeRefrence());
        values.put(KEY_ITEM, item.getShoppingItem());
        // The id column is left out of the values so that SQLite assigns the next one.
        db.insert(TABLE_SHOPPING, null, values);
        db.close();
    }

    public void deleteContact(ShoppingItem item) {
        SQLiteDatabase db = getWritableDatabase();
        // The id is bound as a parameter, and only _id is compared: two rows with the same recipe
        // and item text are removed one at a time by their own ids.
        db.delete(TABLE_SHOPPING, KEY_ID + " = ?", new String[]{item.get_id()});
        db.close();
    }

    public List<ShoppingItem> getAllContacts() {
        return query(null, null);
    }

    /**
     * The rows whose shopping item is exactly the given ingredient line.
     */
    public ArrayList<ShoppingItem> getRecipeName(String ingredient) {
        // = on a TEXT column compares case-sensitively under SQLite's default collation, so
        // "Flour" does not match "flour". Returns an empty list when nothing matches.
        return query(KEY_ITEM + " = ?", new String[]{ingredient});
    }

    private ArrayList<ShoppingItem> query(String selection, String[] selectionArgs) {
        ArrayList<ShoppingItem> items = new ArrayList<ShoppingItem>();
        SQLiteDatabase db = getReadableDatabase();
        // The column order here sets the cursor indices read below: 0 is the id, 1 the recipe and
        // 2 the item. A null selection returns every row, and ordering by _id gives insertion
        // order.
        Cursor cursor = db.query(TABLE_SHOPPING, new String[]{KEY_ID, KEY_RECIPE, KEY_ITEM},
                selection, selectionArgs, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            // Passes id, recipe and item in the queried column order.
            items.add(new ShoppingItem(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        db.close();
        return items;
    }
}
