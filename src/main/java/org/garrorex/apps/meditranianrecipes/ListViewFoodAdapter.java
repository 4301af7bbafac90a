package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * This BaseAdapter implementation is used to populate ListViews with
 * recipe cards.
 */
public class ListViewFoodAdapter extends BaseAdapter {
    Context mContext;
    // The data items that will be added to the ListView.
    private ArrayList<FoodItem> listContact;

    // The inflater used to inflate the XML layout for each item
    private LayoutInflater mInflater;

    // The number of ViewTypes used by this adapter.
    private static final int TYPE_MAX_COUNT = 2;

    // Types of views that can be displayed in the ListView.
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;


    /**
     * Default constructor.
     */
    public ListViewFoodAdapter() {
    }

    /**
     * Constructor used to create instances of this class programatically.
     *
     * @param context  - A valid Context
     * @param contacts - The initial data to be added to the adapter.
     */
    public ListViewFoodAdapter(Context context, ArrayList<FoodItem> contacts) {
        listContact = contacts;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Holds the positions added through addSeparatorItem; getItemViewType treats only these
     * positions as separators, so rows added straight into the list always count as items.
     */
    private TreeSet mSeparatorsSet = new TreeSet();

    public void addItem(final FoodItem item) {
        listContact.add(item);
        notifyDataSetChanged();
    }

    /**
     * Appends the item and records its index, size minus one, as a separator; after three prior
     * items that index is 3.
     */
    public void addSeparatorItem(final FoodItem item) {
        listContact.add(item);
        // save separator position
        mSeparatorsSet.add(listContact.size() - 1);
        notifyDataSetChanged();
    }

    /**
     * Positions not recorded in mSeparatorsSet fall back to TYPE_ITEM.
     */
    public int getItemViewType(int position) {
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    /**
     * Return the number of ViewTypes that this adapter will use.
     */
    public int getViewTypeCount() {
        // Must match the count of TYPE_ constants: ListView recycles views per type, so returning
        // fewer types would hand a separator view to an item row.
        return TYPE_MAX_COUNT;
    }

    /**
     * Return the number of items contained in this adapter
     *
     */
    public int getCount() {

        return listContact.size();
    }

    /**
     * @param position - Position of the data item
     * @return the data item at that position
     */
    public Object getItem(int position) {
        return listContact.get(position);

    }

    /**
     * Return the item id associated with each list item. For this app, it will be
     * just the list position.
     *
     * @param position
     */
    public long getItemId(int position) {

        // Ids equal positions, so they are not stable once rows are inserted ahead of them.
        return position;

    }

    /**
     * Return the View used to display the list data. ListView, or any AdapterView
     * object, will call this method as many times as there are data items and will
     * use the returned View to display that data item.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Once we have inflated a View from our XML layout file we do not need
        // to inflate it again.
        if (convertView == null) {
            holder = new ViewHolder();
            // Using a LayoutInflater to populate a View from our XML layout file
            int viewType = getItemViewType(position);
            System.out.println("getView " + position + " " + convertView + " type = " + viewType);
            switch (viewType) {
                case TYPE_ITEM:
                    convertView = mInflater.inflate(R.layout.cardview, null);
                    // Getting references to the views that we use to display each
                    // data item.
                    holder.ingredient = (TextView) convertView.findViewById(R.id.ingredientvalue);
                    holder.mealtype = (TextView) convertView.findViewById(R.id.mealtypevalue);
                    holder.foodtype = (TextView) convertView.findViewById(R.id.foodtypevalue);
                    holder.recipeImage = (ImageView) convertView.findViewById(R.id.recipieimage);
                    holder.recipiename = (TextView) convertView.findViewById(R.id.titletext);
                    break;
                case TYPE_SEPARATOR:
                    convertView = mInflater.inflate(R.layout.list_fruit, null);
                    break;
                default:
                    break;
            }
            // Associate the holder with the View for fast access to its child
            // views when the View is recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Fields are filled only for item rows, because a separator holder has none of these views
        // set.
        if (getItemViewType(position) == TYPE_ITEM){
            // Each getter result is turned into text with toString, so a null field in the
            // FoodItem throws here.
            holder.ingredient.setText(listContact.get(position).getIngredientType().toString());
            holder.mealtype.setText(listContact.get(position).getMealType().toString());
            holder.foodtype.setText(listContact.get(position).getFoodType().toString());
            holder.recipiename.setText(listContact.get(position).getRecipename().toString());


            holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // The image path is built from the recipe name, so an asset file must be named exactly
        // after the recipe with a .jpg ending.
        Picasso.with(mContext).load("file:///android_asset/southeren/" + listContact.get(position).getRecipename()+".jpg")
                .into(holder.recipeImage);
        }
        // The listener is set again on every bind so that a recycled view opens the recipe at its
        // current position, not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoodItem selectedItem = listContact.get(position);

                Intent intent = new Intent(mContext, Main2Activity.class);
                // Main2Activity reads this extra with getSerializableExtra under the same key, so
                // both the key and the serializable FoodItem must stay as they are.
                intent.putExtra("recipie", selectedItem);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * ViewHolder pattern, used to be able to recycle views when the getView method is called.
     */
    private class ViewHolder {
        TextView ingredient;
        TextView mealtype;
        TextView foodtype;
        ImageView recipeImage;
        TextView recipiename;
        ImageView foodName;

    }
    public void updateList() {

        notifyDataSetChanged();
    }
}
