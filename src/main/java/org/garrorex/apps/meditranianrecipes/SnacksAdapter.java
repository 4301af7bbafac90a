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

/**
 * Adapter with two row kinds: recipe cards, and ad rows at positions recorded by addSeparatorItem.
 */
public class SnacksAdapter extends BaseAdapter {

    // The list of items this adapter maps.
    private static ArrayList<FoodItem> listContact;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;
    /**
     * Holds the list indices of ad rows. getItemViewType looks positions up here.
     */
    private TreeSet mSeparatorsSet = new TreeSet();
    Context mContext;
    // The inflater used to get Views.
    private LayoutInflater mInflater;


    public SnacksAdapter() {

    }

    public SnacksAdapter(Context context, ArrayList<FoodItem> results) {

        listContact = results;
        mInflater = LayoutInflater.from(context);
        mContext = context;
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
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep ListView from reusing a card view for an ad row, or the other way
        // round.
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
        // A ViewHolder keeps references to children views to avoid unnecessary calls
        // to findViewById() on each row.

        ViewHolder holder = null;
        int type = getItemViewType(position);

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView supplied
        // by ListView is null.
        if (convertView == null) {

            holder = new ViewHolder();
            System.out.println("getView " + position + " " + convertView + " type = " + type);
            switch (type) {
                case TYPE_ITEM:
                    convertView = mInflater.inflate(R.layout.cardview, null);

                    // Creates a ViewHolder and store references to the children views
                    // we want to bind data to.
                    holder.ingredient = (TextView) convertView.findViewById(R.id.ingredientvalue);
                    holder.mealtype = (TextView) convertView.findViewById(R.id.mealtypevalue);
                    holder.foodtype = (TextView) convertView.findViewById(R.id.foodtypevalue);
                    holder.recipeImage = (ImageView) convertView.findViewById(R.id.recipieimage);
                    holder.recipiename = (TextView) convertView.findViewById(R.id.titletext);

                    break;
                case TYPE_SEPARATOR:
                    // The ad is requested only when the row is inflated, not when a recycled row
                    // is reused.
                    convertView = mInflater.inflate(R.layout.list_fruit, null);
                    NativeExpressAdView mAdView = (NativeExpressAdView) convertView.findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();

                    mAdView.loadAd(adRequest);


                    break;

            }

            // Ad rows get a holder whose fields stay null. Only card rows read them below.
            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextViews.
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        if (getItemViewType(position) == TYPE_ITEM) {


            holder.ingredient.setText((listContact.get(position)).getIngredientType().toString());
            holder.mealtype.setText((listContact.get(position)).getMealType().toString());
            holder.foodtype.setText((listContact.get(position)).getFoodType().toString());
            holder.recipiename.setText((listContact.get(position)).getRecipename().toString());
            holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The image is loaded from assets under southeren/, using the recipe name plus ".jpg"
            // as the file name.
            Picasso.with(mContext).load("file:///android_asset/southeren/" + listContact.get(position).getRecipename() + ".jpg").into(holder.recipeImage);
        }

        // The listener is set again on every bind, so a recycled view opens the recipe at its
        // current position. Ad rows get none.
        if (getItemViewType(position) == TYPE_ITEM)
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FoodItem foodItem = listContact.get(position);

                Intent intent = new Intent(mContext, Main2Activity.class);


                intent.putExtra("recipie", foodItem);
                mContext.startActivity(intent);
            }

        });


        return convertView;
    }


    private class ViewHolder {
        TextView ingredient;
        TextView mealtype;
        TextView foodtype;
        TextView recipiename;
        ImageView foodName;
        ImageView recipeImage;


    }
}
