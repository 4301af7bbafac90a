/*
 * Backs the bread list, which mixes recipe cards with ad rows. addSeparatorItem appends an entry
 * and records its position in a sorted set, and getItemViewType answers from that set.
 * getViewTypeCount reports two types, so the ListView recycles views only between rows of the same
 * type. getView inflates either the recipe card, with its views cached in a ViewHolder, or an ad
 * layout whose NativeExpressAdView requests an ad. Only card rows receive text, an asset picture
 * and a click that opens Main2Activity.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.TreeSet;

public class BreadAdapter extends BaseAdapter {


    /**
     * Static, so every BreadAdapter instance works on the list stored by the latest constructor
     * call.
     */
    private static ArrayList<FoodItem> listContact;
    private LayoutInflater mInflater;
    /**
     * Holds the positions in listContact that are ad rows. A position is recorded as size minus
     * one right after the append, so a separator added as the third entry is stored as 2.
     */
    private TreeSet mSeparatorsSet = new TreeSet();
    Context mContext;


    //All the types of view
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * Equals 2; view type values returned by getItemViewType must stay below this count.
     */
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

    public BreadAdapter() {

    }

    // Constructor
    public BreadAdapter(Context context, ArrayList<FoodItem> list) {
        // Keeps the caller's list object, so entries the caller adds later show up here too.
        listContact = list;
        mInflater = LayoutInflater.from(context);
        mContext = context;

    }

    public void addItem(final FoodItem item) {
        listContact.add(item);
        // Refreshes the ListView so the new row appears.
        notifyDataSetChanged();
    }

    public void addSeparatorItem(final FoodItem item) {
        listContact.add(item);
        // save separator position
        mSeparatorsSet.add(listContact.size() - 1);
        // Refreshes the ListView after the ad row is added.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position not recorded as a separator is a recipe card.
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;

    }

    @Override
    public int getCount() {
        return listContact.size();
    }


    @Override
    public Object getItem(int arg0) {
        return listContact.get(arg0);
    }


    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public int getViewTypeCount() {
        // The ListView keeps a separate recycle pool for each type, so a recycled view always
        // matches the type of its new position.
        return TYPE_MAX_COUNT;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Decides which layout to inflate for a new view.
            int type = getItemViewType(position);
            // Prints each fresh inflation with its position and type to standard output.
            System.out.println("getView " + position + " " + convertView + " type = " + type);
            //Inflate cardView.xml layout
            switch (type) {
                case TYPE_ITEM:
                    convertView = mInflater.inflate(R.layout.cardview, null);
                    holder.ingredient = (TextView) convertView.findViewById(R.id.ingredientvalue);
                    holder.mealtype = (TextView) convertView.findViewById(R.id.mealtypevalue);
                    holder.foodtype = (TextView) convertView.findViewById(R.id.foodtypevalue);
                    holder.recipeImage = (ImageView) convertView.findViewById(R.id.recipieimage);
                    holder.recipiename = (TextView) convertView.findViewById(R.id.titletext);
                    break;
                case TYPE_SEPARATOR:
                    convertView = mInflater.inflate(R.layout.list_fruit, null);
                    // The ad row's holder keeps all fields null, since only card rows read them.
                    NativeExpressAdView mAdView = (NativeExpressAdView) convertView.findViewById(R.id.adView);
                    AdRequest adrequest = new AdRequest.Builder().build();
                    // An ad is requested once per newly inflated separator view. A recycled
                    // separator view keeps its loaded ad and is not asked again.
                    mAdView.loadAd(adrequest);
                    break;
            }

            // Both types store a holder, so the recycled-view branch can always cast the tag.
            convertView.setTag(holder);

        } else {
            // Thanks to the two view types, this holder belongs to a view of the same type as this
            // position.
            holder = (ViewHolder) convertView.getTag();
        }
        //Assigned cardView.xml values for each data, so whenever the position changes value of the data also changes
        if (getItemViewType(position) == TYPE_ITEM) {
            // Card fields are rebound on every call because a recycled card still shows the
            // previous item's text.
            holder.ingredient.setText(listContact.get(position).getIngredientType().toString());
            holder.mealtype.setText(listContact.get(position).getMealType().toString());
            holder.foodtype.setText(listContact.get(position).getFoodType().toString());
            // The name also forms the picture path, e.g. "Corn Bread" loads southeren/Corn
            // Bread.jpg from the assets.
            holder.recipiename.setText(listContact.get(position).getRecipename().toString());
            // to scale the image properly
            holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);
            //using picasso library to assign images to recipe to their image View
            Picasso.with(mContext)
                    .load("file:///android_asset/southeren/" + listContact.get(position).getRecipename() + ".jpg")
                    .into(holder.recipeImage);

        }
        //Once clicked any CardView go to the specific layout with the same information
        if (getItemViewType(position) == TYPE_ITEM)
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the item at tap time, using the position captured at bind; only card
                // rows get this listener.
                FoodItem recipie = listContact.get(position);
                Intent intent = new Intent(mContext, Main2Activity.class);
                // The key "recipie" must match the one Main2Activity reads.
                intent.putExtra("recipie", recipie);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Makes the ListView ask for count, types and views again after the list has changed.
     */
    public void updateList() {
        this.notifyDataSetChanged();
    }

    //assigned CardView attributes to ViewHolder to store each data separately.
    private class ViewHolder {
        ImageView foodName;
        TextView ingredient;
        TextView mealtype;
        TextView foodtype;
        ImageView recipeImage;
        TextView recipiename;

    }

}
