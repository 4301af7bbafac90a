/*
 * Serves recipe rows and ad rows from one list to a ListView. Positions recorded by
 * addSeparatorItem render as a NativeExpressAdView that gets a new ad request. All other positions
 * render a card with recipe fields and an asset image, and open Main2Activity on tap. listContact
 * is static, so every instance reads the list given to the most recent two-argument constructor.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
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

public class SandwichAdapter extends BaseAdapter {

    /**
     * Static and shared by every instance. Only the two-argument constructor sets it.
     */
    private static ArrayList<FoodItem> listContact;

    private LayoutInflater mInflater;

    /**
     * Holds the list positions of separator rows as boxed Integers, in sorted order.
     */
    private TreeSet mSeparatorsSet = new TreeSet();

    Context mContext;

    TypedArray imgs;



    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    /**
     * Two view types make ListView keep separate recycle pools, so a convertView passed back
     * always has the same type as the position.
     */
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;



    /**
     * Sets no fields, so mInflater and mContext stay null and listContact keeps whatever list was
     * last set.
     */
    public SandwichAdapter() {

    }

    public SandwichAdapter(Context context, ArrayList<FoodItem> results) {
        listContact = results;
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        imgs = mContext.getResources().obtainTypedArray(R.array.lunch_imgs);
        imgs.recycle();
    }





    public void addItem(final FoodItem item) {
        listContact.add(item);
        notifyDataSetChanged();
    }

    public void addSeparatorItem(final FoodItem item) {
        listContact.add(item);
        // save separator position
        mSeparatorsSet.add(listContact.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The int position is boxed to an Integer, so it matches the Integers stored by
        // addSeparatorItem.
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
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
        // Row ids are just list positions and change if the list is reordered.
        return position;
    }
    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    private class ViewHolder{
        TextView ingredient;
        TextView mealtype;
        TextView foodtype;
        TextView recipiename;
        ImageView recipeImage;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        int type = getItemViewType(position);

        // A holder is built only for new views. A recycled view reuses the holder in its tag,
        // which matches the row type because of the separate recycle pools.
        if(convertView == null) {
            holder = new ViewHolder();

            int layout = -1;
            System.out.println("getView " + position + " " + convertView + " type = " + type);
            switch (type){
                case TYPE_ITEM :
                    layout = R.layout.cardview;
                    convertView = mInflater.inflate(layout, null);
                    holder.ingredient = (TextView)convertView.findViewById(R.id.ingredientvalue);
                    holder.mealtype = (TextView)convertView.findViewById(R.id.mealtypevalue);
                    holder.foodtype = (TextView)convertView.findViewById(R.id.foodtypevalue);
                    holder.recipeImage = (ImageView) convertView.findViewById(R.id.recipieimage);
                    holder.recipiename = (TextView)convertView.findViewById(R.id.titletext);
                    break;
                case TYPE_SEPARATOR :
                    layout = R.layout.list_fruit;
                    convertView = mInflater.inflate(layout, null);
                    NativeExpressAdView adView = (NativeExpressAdView)convertView.findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    break;

            }



            // Separator views also get a holder, but its fields stay null; that is harmless
            // because only TYPE_ITEM rows are bound below.
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }

        int type1 = getItemViewType(position);
        if(type1 == TYPE_ITEM){

            // Values are read from the list on every bind, so recycled views always show the
            // current position's recipe.
            holder.ingredient.setText(listContact.get(position).getIngredientType().toString());
            holder.mealtype.setText(listContact.get(position).getMealType().toString());
            holder.foodtype.setText(listContact.get(position).getFoodType().toString());
            holder.recipiename.setText(listContact.get(position).getRecipename().toString());
            holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The image path is built from the recipe name, as in MoviesAdapter, so the asset file
            // must be named exactly after the recipe.
            Picasso.with(mContext).load("file:///android_asset/southeren/"+listContact.get(position).getRecipename()+".jpg").into(holder.recipeImage);

        }


        // Only recipe rows open their recipe; separator rows get no listener.
        if(type1 == TYPE_ITEM)
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final parameter captured at bind time. Each rebind sets a new
                // listener, which replaces the old one on a recycled view.
                FoodItem item = listContact.get(position);
                Intent intent = new Intent(mContext,Main2Activity.class);
                intent.putExtra("recipie",item);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * For callers that changed listContact directly and need the ListView to redraw.
     */
    public void updateList() {
        notifyDataSetChanged();
    }


}
