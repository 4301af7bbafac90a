/*
 * Binds a list of FoodItem to card rows in a RecyclerView. Each card shows the ingredient type,
 * meal type, food type and recipe name, and Picasso loads an asset image whose path is built from
 * the recipe name. Tapping the image starts Main2Activity with the item under the "recipie" extra.
 * getItemViewType sorts positions into two codes, but onCreateViewHolder inflates the same card
 * layout for both.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {

    /**
     * AD_TYPE is set to true by getItemViewType at the first multiple-of-five position and is not
     * reset here.
     */
    boolean CONTENT_TYPE;
    boolean AD_TYPE;
    RecyclerOnItemClickListener mItemClickListener;
    Context mContext;
    public interface RecyclerOnItemClickListener {
        void onItemClick(View paramView, int paramInt);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder  {


        /**
         * The constructor looks up only ingredient, mealtype and foodtype among these; year, genre
         * and title stay null.
         */
        public TextView year, genre,title,mealtype,foodtype,ingredient;
        TextView recipiename;
        public ImageView recipieImage;




        public MyViewHolder(View view) {
            super(view);
            ingredient = (TextView) view.findViewById(R.id.ingredientvalue);
            mealtype = (TextView) view.findViewById(R.id.mealtypevalue);
            foodtype = (TextView) view.findViewById(R.id.foodtypevalue);
            recipieImage = (ImageView) view.findViewById(R.id.recipieimage);
            recipiename = (TextView) view.findViewById(R.id.titletext);
        }

    }


    private List<FoodItem> FoodArray;

    /**
     * Holds the caller's list by reference, so items the caller adds later appear on the next
     * bind.
     */
    public MoviesAdapter(Context mContext, List<FoodItem> list) {
        this.FoodArray = list;

        this.mContext = mContext;


    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        SingeltonPattern.getInstance();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final FoodItem item = FoodArray.get(position);
        holder.ingredient.setText(item.getIngredientType());
        holder.mealtype.setText(item.getMealType());
        holder.foodtype.setText(item.getFoodType());
        holder.recipiename.setText(item.getRecipename().toString());
        holder.recipieImage.setScaleType(ImageView.ScaleType.FIT_XY);
        Picasso.with(mContext).load("file:///android_asset/southeren/"+item.getRecipename().toString()+".jpg").into(holder.recipieImage);


        holder.recipieImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read again at click time, using the position captured when the row
                // was bound.
                FoodItem item = FoodArray.get(position);
                Intent intent = new Intent(mContext,Main2Activity.class);
                intent.putExtra("recipie",item);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return FoodArray.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 5, 10 and 15 return 1, and every other position returns 2. Position 0 returns
        // 2 because of the position > 0 test.
        if (position > 0 && position % 5 == 0) {
            AD_TYPE = true;
            return 1;
        } else
            return 2;
    }
}
