/*
 * Builds ListView rows over a list of FoodItem recipes. Indices in the separator set become ad
 * rows, made of list_fruit plus a loaded native express ad. All others become cardview rows
 * showing the ingredient type, meal type, food type, name and an asset picture loaded via Picasso.
 * The list is held in a static field shared by all DinnerAdapter instances and replaced by each
 * two-argument constructor. Each row opens Main2Activity with its FoodItem when tapped.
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

public class DinnerAdapter extends BaseAdapter {

    private  static ArrayList<FoodItem> listContact;

    private LayoutInflater mInflater;

    private static final int TYPE_ITEM = 0;

    private static final int TYPE_SEPARATOR = 1;

    private static final int TYPE_MAX_COUNT = 2;

    private TreeSet mSeparatorsSet = new TreeSet();

    Context mContext;

    public DinnerAdapter(Context context, ArrayList<FoodItem> results) {

        // Stores the caller's list itself, so a list filled after the adapter is built is still
        // what getCount and getView read.
        listContact = results;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;

    }


    public DinnerAdapter() {
    }

    public void addItem(final FoodItem item) {

        listContact.add(item);
        notifyDataSetChanged();
    }

    public void addSeparatorItem(final FoodItem item) {

        listContact.add(item);
        // Records the index just taken; with two items already present the new one sits at 2, so
        // position 2 renders as an ad.
        mSeparatorsSet.add(listContact.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }


    @Override
    public int getCount() {
        return listContact.size();
    }

    @Override
    public Object getItem(int position) {
        return listContact.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift if items are inserted earlier in the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder holder = null;
        // Inflation and view lookup happen once per row view; recycled views bring their holder
        // back through the tag.
        if (convertView == null) {

            holder = new ViewHolder();

            int type = getItemViewType(position);

            System.out.println("getView " + position + " " + convertView + " type = " + type);

            switch (type) {
                case TYPE_ITEM:
                    convertView = mInflater.inflate(R.layout.cardview, null);
                    holder.ingredient = (TextView) convertView
                            .findViewById(R.id.ingredientvalue);
                    holder.mealtype = (TextView) convertView.findViewById(R.id.mealtypevalue);
                    holder.foodtype = (TextView) convertView.findViewById(R.id.foodtypevalue);
                    holder.recipeImage = (ImageView) convertView.findViewById(R.id.recipieimage);
                    holder.recipiename = (TextView) convertView.findViewById(R.id.titletext);
                    listContact.get(position).getRecipename().toString();

                    break;
                case TYPE_SEPARATOR:
                    // Each new ad row builds a default AdRequest and loads an ad into it; recycled
                    // ad rows keep the ad already loaded.
                    convertView = mInflater.inflate(R.layout.list_fruit, null);


                    NativeExpressAdView adView = (NativeExpressAdView) convertView.findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();

                    adView.loadAd(adRequest);

                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int type = getItemViewType(position);

        if (type == TYPE_ITEM) {


            holder.ingredient.setText(listContact.get(position).getIngredientType().toString());
            holder.mealtype.setText(listContact.get(position).getMealType().toString());
            holder.foodtype.setText(listContact.get(position).getFoodType().toString());
            holder.recipiename.setText(listContact.get(position).getRecipename().toString());
            holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);

            // The picture file name is the recipe name plus .jpg under southeren in the assets, so
            // "Fig Tart" becomes southeren/Fig Tart.jpg.
            Picasso.with(mContext).load("file:///android_asset/southeren/"+ listContact.get(position).getRecipename()  +".jpg").into(holder.recipeImage);


        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks up the item when tapped, using the position captured at the last bind of
                // this row.
                FoodItem foodItem = listContact.get(position);
                Intent myIntent = new Intent(mContext, Main2Activity.class);
                myIntent.putExtra("recipie", foodItem);

                mContext.startActivity(myIntent);
            }
        });

        return convertView;
    }


    /**
     * Holds the cardview row's views for reuse; ad rows carry an empty instance.
     */
    private class ViewHolder {

        TextView recipiename;
        TextView ingredient;
        ImageView foodName;
        ImageView recipeImage;
        TextView mealtype;
        TextView foodtype;
    }


}
