/*
 * Binds a list of FoodItem objects into card rows for a list view. getCount and getItem read one
 * list that is shared by every instance. getView inflates a card row or reuses one, fills in its
 * text and picture, and makes a tap open Main2Activity with that item. The two-argument
 * constructor must run before any row is drawn, because it supplies the list, the inflater and the
 * context.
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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FilterresultAdapter extends BaseAdapter {
    /**
     * This field is static, so every instance reads whichever list the latest two-argument
     * constructor stored. The list is kept by reference and is not copied.
     */
    private static ArrayList<FoodItem> listContact;
    private LayoutInflater mInflater;
    Context mContext;
    /**
     * This constructor leaves the inflater and the context unset, so getView needs an instance
     * built by the other constructor.
     */
    public FilterresultAdapter() {}


    public FilterresultAdapter(Context context, ArrayList<FoodItem> results) {
        listContact = results;
        mInflater = LayoutInflater.from(context);
        mContext=context;
    }

    public int getCount() {
        return listContact.size();
    }

    public Object getItem(int position) {
        return listContact.get(position);
    }

    /**
     * The row's position also serves as its id.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new card is inflated and its
        // child views are looked up only once. A recycled row gets the same holder back from its
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cardview, null);
            holder = new ViewHolder();
            holder.ingredient = (TextView) convertView.findViewById(R.id.ingredientvalue);
            holder.mealtype = (TextView) convertView.findViewById(R.id.mealtypevalue);
            holder.foodtype = (TextView) convertView.findViewById(R.id.foodtypevalue);
            holder.recipeImage=(ImageView) convertView.findViewById(R.id.recipieimage);
            holder.recipiename=(TextView) convertView.findViewById(R.id.titletext);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ingredient.setText(listContact.get(position).getIngredientType().toString());
        holder.mealtype.setText(listContact.get(position).getMealType().toString());
        holder.foodtype.setText(listContact.get(position).getFoodType().toString());
        holder.recipiename.setText(listContact.get(position).getRecipename().toString());
        // Only Beef and Chicken rows load a picture; a reused row is cleared first so other types
        // show none. Beef pictures come from the asset folder "beaf", named after the recipe.
        holder.recipeImage.setImageDrawable(null);
        if((listContact.get(position).getIngredientType().toString()).contentEquals("Beef"))
        {
            holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(mContext).load("file:///android_asset/beaf/"+listContact.get(position).getRecipename().toString()+".jpg").into(holder.recipeImage);
        }
        // The two checks compare against different literals, so at most one picture loads. For
        // example, ingredient type "Chicken" with recipe name "Hummus" loads chicken/Hummus.jpg
        // from the assets.
        if((listContact.get(position).getIngredientType().toString()).contentEquals("Chicken"))
        {
            holder.recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(mContext).load("file:///android_asset/chicken/"+listContact.get(position).getRecipename().toString()+".jpg").into(holder.recipeImage);
        }
        // The listener is set again on every bind, so a recycled row opens the item at its current
        // position, not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoodItem food=listContact.get(position);
                Intent intent=new Intent(mContext,Main2Activity.class);
                // putExtra stores the FoodItem under the key "recipie", which requires FoodItem to
                // be Serializable or Parcelable.
                intent.putExtra("recipie",food);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
//this is the method which updates the current list with newer one
    public void updateList()
    {
        // The list is held by reference, so changes made to it elsewhere show on screen only after
        // this call redraws the rows.
        this.notifyDataSetChanged();
    }
    private class ViewHolder {
        TextView ingredient;
        TextView mealtype;
        TextView foodtype;
        ImageView recipeImage;
        TextView recipiename;
        ImageView foodName;
    }
}
