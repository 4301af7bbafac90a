package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter for shopping list rows. Each row shows the recipe reference and the ingredient text of
 * one ShoppingItem.
 */
public class ShoppingListActivityAdapter extends BaseAdapter {
    /**
     * This field is static, so every instance shares one list. The last constructor or swapItems
     * call decides what all of them show.
     */
    private static List<ShoppingItem> listContact;
    Context mContext;
    String extractedIntegers;
    private LayoutInflater mInflater;

    public ShoppingListActivityAdapter() {
    }

    public ShoppingListActivityAdapter(Context context, List<ShoppingItem> results) {
        listContact = results;
        mInflater = LayoutInflater.from(context);
        mContext = context;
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
        // The row position is used as the id, so ids are not stable across deletions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unnecessary calls
        // to findViewById() on each row.
        ViewHolder holder;

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView supplied
        // by ListView is null.
        if (convertView == null) {
            // Only a null convertView is inflated. Recycled rows reuse the holder stored in their
            // tag.
            convertView = mInflater.inflate(R.layout.shopinglistitem, null);

            // Creates a ViewHolder and store references to the children views
            // we want to bind data to.
            holder = new ViewHolder();
            holder.recipeRefrence = (TextView) convertView.findViewById(R.id.reciperefrence);
            holder.shopingIngredient = (TextView) convertView.findViewById(R.id.ingredientitem);
            holder.minusButton = (ImageView) convertView.findViewById(R.id.minusbutton);



            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextViews.
            holder = (ViewHolder) convertView.getTag();
        }

        // Bind the data efficiently with the holder.
        holder.recipeRefrence.setText(listContact.get(position).getRecipeRefrence());
        holder.shopingIngredient.setText(listContact.get(position).getShoppingItem());

        return convertView;
    }
    /**
     * Use this method after a change in the data set
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * Replaces the shared list and redraws the rows. The caller's list is used as given, not
     * copied.
     */
    public void swapItems(List<ShoppingItem> contactList) {
        this.listContact = contactList;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView shopingIngredient;
        TextView recipeRefrence;
        ImageView minusButton;
    }
}
