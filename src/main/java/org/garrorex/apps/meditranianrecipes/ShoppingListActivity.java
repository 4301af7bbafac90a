/*
 * Lists the saved shopping items from the database and deletes an item when its row is tapped.
 * onCreate loads every item through DatabaseHandler, gives the list to ShoppingListActivityAdapter
 * and logs each item. A tap deletes that item, reloads all items and installs a new adapter.
 * onResume reloads the items into the current adapter, so changes made while the activity was
 * hidden appear on return.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

public class ShoppingListActivity extends AppCompatActivity {
    /**
     * Created once in onCreate and reused by the tap handler and by onResume to reload items.
     */
    DatabaseHandler db;
    ShoppingListActivityAdapter lvfa;
    List<ShoppingItem> contacts;
    ListView lv;
    Context mContext;
    ShoppingItem sItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mContext = this;
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button only shows a snackbar whose action has no listener; the list
                // is left untouched.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        db = new DatabaseHandler(this);

// Reading all contacts
        contacts = db.getAllContacts();


        Log.d("Reading: ", Integer.toString(contacts.size()));
        lv = (ListView) findViewById(R.id.listView);
        lvfa =
                new ShoppingListActivityAdapter(ShoppingListActivity.this, contacts);
        lv.setAdapter(lvfa);
        // Tapping an item removes it from the shopping list
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The tapped position indexes the contacts list the current adapter was
                        // built from, so the deleted item matches the row shown.
                        db.deleteContact(contacts.get(position));
                        contacts.clear();
                        contacts = db.getAllContacts();
                        // A new adapter over the reloaded list is set on the view, so the list
                        // redraws without the deleted row.
                        lvfa =
                                new ShoppingListActivityAdapter(ShoppingListActivity.this, contacts);
                        lv.setAdapter(lvfa);
                        lvfa.notifyDataSetChanged();

                    }
                });
            }
        });

        for (ShoppingItem cn : contacts) {
            String log = "Id: " + cn.get_id() + " ,Name: " + cn.getRecipeRefrence() + " ,Phone: " + cn.getShoppingItem();
            // Writing Contacts to log
            Log.d("Name: ", log);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so on first display the items are read from the
        // database a second time.
        lvfa.swapItems(db.getAllContacts());

    }


}
