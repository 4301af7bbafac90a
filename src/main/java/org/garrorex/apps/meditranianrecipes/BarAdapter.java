/*
 * Turns a list of FoodItem objects into recipe cards for a ListView. getView reuses recycled rows
 * through a ViewHolder stored as the row's tag and fills in the ingredient type, meal type, food
 * type and name. It loads the recipe picture from assets with Picasso, and a tap on a card opens
 * Main2Activity with that item as an extra.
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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BarAdapter extends BaseAdapter {


    /**
     * Static, so all BarAdapter instances share the list set by the latest constructor call.
     */
    private static ArrayList<FoodItem> listContact;
    private LayoutInflater mInflater;
    Context mContext;
    TypedArray imgs;
    public BarAdapter(){

    }

    /**
     * The list is kept by reference, not copied by this code.
     */
    public BarAdapter(Context context, ArrayList<FoodItem> list) {
        listContact = list;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        imgs = mContext.getResources().obtainTypedArray(R.array.lunch_imgs);
        imgs.recycle();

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
        // The position doubles as the row id.
        return arg0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        //Inflate cardView.xml layout
        if (convertView == null) {
            // Inflated only without a recycled row; the holder caches the child views for later
            // reuse.
            convertView = mInflater.inflate(R.layout.cardview, null);
            holder = new ViewHolder();
            holder.ingredient = (TextView) convertView.findViewById(R.id.ingredientvalue);
            holder.mealtype = (TextView) convertView.findViewById(R.id.mealtypevalue);
            holder.foodtype = (TextView)convertView.findViewById(R.id.foodtypevalue);
            holder.recipeImage = (ImageView) convertView.findViewById(R.id.recipieimage);
            holder.recipiename = (TextView)convertView.findViewById(R.id.titletext);
            convertView.setTag(holder);

        } else {
            // A recycled row's tag is the holder saved when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        //Assigned cardView.xml values for each data, so whenever the position changes value of the data also changes
        holder.ingredient.setText(listContact.get(position).getIngredientType().toString());
        // All fields are rebound on each call, since a recycled card still shows the text of its
        // previous item.
        holder.mealtype.setText(listContact.get(position).getMealType().toString());
        holder.foodtype.setText(listContact.get(position).getFoodType().toString());
        // The same name builds the picture path, so "Lemon Bars" maps to southeren/Lemon Bars.jpg
        // in the assets.
        holder.recipiename.setText(listContact.get(position).getRecipename().toString());
        // to scale the image properly
        holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);
        //using picasso library to assign images to recipe to their image View
        Picasso.with(mContext)
                .load("file:///android_asset/southeren/"+listContact.get(position).getRecipename()+".jpg")
                .into(holder.recipeImage);

        //Once clicked any CardView go to the specific layout with the same information
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the item up at tap time, using the position captured when the row was
                // bound.
                FoodItem recipie = listContact.get(position);
                Intent intent = new Intent(mContext, Main2Activity.class);
                // Key "recipie" must match what Main2Activity reads.
                intent.putExtra("recipie",recipie);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
    /**
     * Tells the ListView to rebuild its rows from the current list.
     */
    public void updateList(){
        this.notifyDataSetChanged();
    }

    //assigned CardView attributes to ViewHolder to store each data separately.
    private class ViewHolder {
        TextView ingredient;
        TextView mealtype;
        TextView foodtype;
        ImageView recipeImage;
        TextView recipiename;

    }

}
