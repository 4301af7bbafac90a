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

public class LunchAdapter extends BaseAdapter{
    Context mContext;
    // The data items that will be added to the ListView.
    private static ArrayList<FoodItem> listContact;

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
    public LunchAdapter() {
    }

    TypedArray imgs;

    /**
     * Constructor used to create instances of this class programatically.
     *
     * @param context  - A valid Context
     * @param contacts - The initial data to be added to the adapter.
     */
    public LunchAdapter(Context context, ArrayList<FoodItem> contacts) {

        listContact = contacts;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        imgs = mContext.getResources().obtainTypedArray(R.array.lunch_imgs);
        imgs.recycle();
    }

    private TreeSet mSeparatorsSet = new TreeSet();

    public void addItem(final FoodItem item) {
        listContact.add(item);
        notifyDataSetChanged();
    }

    /**
     * Records size minus one as a separator index, so that row is inflated as an ad row.
     */
    public void addSeparatorItem(final FoodItem item) {
        listContact.add(item);
        // save separator position
        mSeparatorsSet.add(listContact.size() - 1);
        notifyDataSetChanged();
    }

    public int getItemViewType(int position) {
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    /**
     * Return the number of ViewTypes that this adapter will use.
     */
    public int getViewTypeCount() {
        // Must equal the number of TYPE_ constants so ListView keeps separate recycle pools for
        // cards and ad rows.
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
            // Separator rows inflate the ad layout and start an ad load; item rows inflate the
            // recipe card.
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
                // No break follows, so this case falls through into default, which only breaks.
                case TYPE_SEPARATOR:
                    convertView = mInflater.inflate(R.layout.list_fruit, null);
                    // The ad view is not stored in the holder, so a recycled ad row keeps its
                    // first loaded ad and does not send a new request.
                    NativeExpressAdView mAdView = (NativeExpressAdView)convertView.findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    mAdView.loadAd(adRequest);

                default:
                    break;
            }
            // Associate the holder with the View for fast access to its child
            // views when the View is recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only item rows get data; a separator holder leaves these fields null, and touching them
        // would throw.
        if (getItemViewType(position) == TYPE_ITEM){
        holder.ingredient.setText(listContact.get(position).getIngredientType().toString());
        holder.mealtype.setText(listContact.get(position).getMealType().toString());
        holder.foodtype.setText(listContact.get(position).getFoodType().toString());
        holder.recipiename.setText(listContact.get(position).getRecipename().toString());

        holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);

        Picasso.with(mContext).load("file:///android_asset/southeren/" + listContact.get(position).getRecipename()+".jpg")
                .into(holder.recipeImage);
        }
        // Set again on every bind because recycling reuses views across positions; tapping an ad
        // row also opens Main2Activity with that position's item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoodItem selectedItem = listContact.get(position);

                Intent intent = new Intent(mContext, Main2Activity.class);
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
    }

   public void updateList() {
        // Just calling notifyDataSetChanged() will cause getView() to
        // be called only for visible list items, which will permit the
        // list to continue to work correctly as it is being scrolled.

        notifyDataSetChanged();
    }
}
