/*
 * Supplies ListView rows for a list of FoodItem recipes in two kinds. Positions recorded by
 * addSeparatorItem inflate list_fruit and load a native express ad; all others inflate cardview
 * and are filled from the FoodItem at that index, with its picture loaded by Picasso from the
 * assets. The list sits in a static field, so the latest two-argument constructor picks the list
 * that every instance reads. Tapping a row opens Main2Activity with that position's FoodItem.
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

public class DesertAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so items the caller adds after construction appear once
     * notifyDataSetChanged runs.
     */
    private  static ArrayList<FoodItem> listContact;

    private LayoutInflater mInflater;

    private static final int TYPE_ITEM = 0;

    private static final int TYPE_SEPARATOR = 1;

    private static final int TYPE_MAX_COUNT = 2;

    private TreeSet mSeparatorsSet = new TreeSet();

    Context mContext;

    public DesertAdapter(Context context, ArrayList<FoodItem> results) {

        listContact = results;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;

    }


    public DesertAdapter() {
    }

    public void addItem(final FoodItem item) {

        listContact.add(item);
        notifyDataSetChanged();
    }

    public void addSeparatorItem(final FoodItem item) {

        listContact.add(item);
        // The new index is the size minus one after the add; a third item added lands at 2, which
        // getItemViewType then reports as an ad row.
        mSeparatorsSet.add(listContact.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two types give ListView separate recycle pools, so a reused convertView always matches
        // the type of the position asked for.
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ViewHolder holder = null;
        // A new row is inflated only when nothing is recycled; its holder goes in the tag so
        // reused rows skip findViewById.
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

                    break;
                case TYPE_SEPARATOR:
                    // Ad rows leave the holder's fields null; the binding below runs only for
                    // TYPE_ITEM, so those fields are never read.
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
            // The asset path comes from the recipe name, so a recipe named "Lemon Cake" loads
            // southeren/Lemon Cake.jpg; names must match file names exactly.
            Picasso.with(mContext).load("file:///android_asset/southeren/" + listContact.get(position).getRecipename() + ".jpg").into(holder.recipeImage);

        }


        // Set on every bind so a recycled row opens the recipe at its current position, read from
        // the list at tap time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FoodItem foodItem = listContact.get(position);
                Intent myIntent = new Intent(mContext, Main2Activity.class);
                myIntent.putExtra("recipie", foodItem);

                mContext.startActivity(myIntent);
            }
        });

        return convertView;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    private class ViewHolder {

        TextView recipiename;
        TextView ingredient;
        ImageView foodName;
        ImageView recipeImage;
        TextView mealtype;
        TextView foodtype;
    }


}
