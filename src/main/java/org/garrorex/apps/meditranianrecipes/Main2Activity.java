/*
 * Shows the detail screen for one recipe received as a serialized FoodItem under the extra
 * "recipie". onCreate must set mContext before addIngredients, which opens DatabaseHandler with
 * it, and must run initializeView before setValues, which writes to the views it looks up. Each
 * ingredient line gets a plus or minus toggle that adds or removes matching shopping items through
 * DatabaseHandler, with a Snackbar linking to ShoppingListActivity. A banner and an interstitial
 * ad are loaded, and a dialog lets the user set the size and colour of the method text.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main2Activity extends AppCompatActivity {

    FoodItem fItem;
    ImageView recipeImage;
    TextView servings;
    TextView calories;
    TextView recipeName;
    TextView nutritiions;
    Context mContext;
    LayoutInflater inflater;
    ImageView ivb;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int resourceID;
    ArrayList<ShoppingItem>sItemglobal;
    ImageView gImageView;
    boolean plusFlag;
    boolean minusFlag;
    List Listtasks;
    TextView productdetail;
    TextView method;
    String[]ingredientArray;
    /**
     * Swatches shown in the text settings grid; ImageAdapter draws one cell per entry and the
     * clicked position indexes colorIDs, so both arrays must keep the same length (nine).
     */
    Integer[] imageIDs = {
            R.drawable.first,
            R.drawable.second,
            R.drawable.third,
            R.drawable.fourth,
            R.drawable.sixth,
            R.drawable.seventh,
            R.drawable.eighth,
            R.drawable.nineth,
            R.drawable.tenth,
    };
    /**
     * Method text size chosen in the dialog and passed to setTextSize in scaled pixels; it is
     * either 12 or a value above 10.
     */
    int seekbarvalue;
    ImageView textsettingicon;
    String[] colorIDs = {"#0099cc", "#000000", "#7d4b4b", "#9fc05a", "#ff8b5a",
            "#ff4081", "#ffce00", "#684D91", "#63ffbb"};

    TextView ingredientCount;
    TextView ingredients;
    TextView calLabel;
    TextView time;
    TextView title;
    int i;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The interstitial is requested at start so it may be ready by the time method_btn_click
        // calls showInterstitial.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

        fItem = (FoodItem) getIntent().getSerializableExtra("recipie");
        // These are the nutritional info lines, not the ingredients; setValues reads the calorie
        // count from the first line.
        ingredientArray = fItem.getNutriInfo().split("\\r?\\n");
         mContext = this;

        addIngredients(fItem);
        initializeView();
        setValues();
        productdetail.setText(fItem.getRecipename());
        setSupportActionBar(toolbar);
        // Default text size offered when the dialog first opens.
        seekbarvalue = 12 ;
        NativeExpressAdView mAdView = (NativeExpressAdView) findViewById(R.id.admainView);
        AdRequest mainRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(mainRequest);
    }



    /**
     * Opens MethodNutriDetail for the same recipe, then shows or requests the interstitial.
     */
    public void method_btn_click(View v) {
        Intent intent = new Intent(this, MethodNutriDetail.class);
        intent.putExtra("recipie", fItem);
        startActivity(intent);
        showInterstitial();
    }

    /**
     * Shows the interstitial if one is ready, otherwise starts loading it so a later call can show
     * it; after any closed ad the listener loads the next one.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }

    /**
     * Looks up the detail views; must run before setValues and before the recipe title is set,
     * since both write to them.
     */
    public void initializeView(){
        servings = (TextView) findViewById(R.id.mealtypevalue);
        calories = (TextView) findViewById(R.id.foodtypevalue);
        method = (TextView) findViewById(R.id.method);
        recipeImage = (ImageView) findViewById(R.id.recipieimage);
        recipeName = (TextView) findViewById(R.id.titletext);
        nutritiions = (TextView) findViewById(R.id.nutritionalfacts);
        productdetail = (TextView)findViewById(R.id.product_details_title);
        textsettingicon = (ImageView) findViewById(R.id.textsettingsicon);
        textsettingicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               seekbarTextSize();
            }
        });
    }

public void setValues(){
    SpannableStringBuilder text = new SpannableStringBuilder();
    text.append("\n");
    text.append(Html.fromHtml("<sup>five</sup>/<sub>9</sub>"));
    text.append("\n");
    List<String> allMatches = new ArrayList<String>();
    Matcher m = Pattern.compile("\\d{1,5}([.]\\d{1,3}|(\\s\\d{1,5})?[/]\\d{1,3})?")
            .matcher(fItem.getIngredients());
    while (m.find()) {
        allMatches.add(m.group());
    }

    // Every non-digit run is removed from the first nutrition line, e.g. "Calories: 320 kcal"
    // becomes "320".
    String calorieLine = ingredientArray[0];
    String calorieDigits = calorieLine.replaceAll("\\D+","");


    servings.setText( fItem.getServings());
    calories.setText(calorieDigits + " calories");
    recipeImage.setScaleType(ImageView.ScaleType.FIT_XY);
    recipeName.setText(fItem.getRecipename());
    nutritiions.setText(fItem.getNutriInfo());

    // The image is taken from assets at southeren/<recipe name>.jpg, so the file name must match
    // the recipe name exactly.
    Picasso.with(mContext).load("file:///android_asset/southeren/" + fItem.getRecipename()+".jpg")
            .into(recipeImage);
    method.setText(fItem.getMethod());

}

    /**
     * Inflates one ingredientitem row per ingredient line into the optionlist layout. A line with
     * saved shopping items starts as a minus tagged "negative"; a line with none starts as a plus
     * tagged "positive" unless it contains ':', in which case it gets no tag and its button does
     * nothing when clicked.
     */
    public void addIngredients(final FoodItem fItemRecipie) {
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout optionList = (LinearLayout) findViewById(R.id.optionlist);
        final String[] options = fItemRecipie.getIngredientsArray();

        for (int i = 0; i < fItemRecipie.getIngredientsArray().length; i++) {
            // Final copy of the index for the click listener below.
            final int j = i;


            final View vi = inflater.inflate(R.layout.ingredientitem, optionList, false);
            TextView tv1 = (TextView) vi.findViewById(R.id.text);
            final ImageView ivb = (ImageView) vi.findViewById(R.id.button);



            DatabaseHandler db = new DatabaseHandler(mContext);
            // Looks up saved shopping items by the ingredient line text, once per row, to pick the
            // starting icon.
            ArrayList<ShoppingItem> savedItems = db.getRecipeName(options[j]);
            if (savedItems.size() == 0)
            {
                // headings (containing ':') get no add button
                if (!fItemRecipie.getIngredientsArray()[j].contains(":")) {
                    ivb.setImageResource(R.drawable.plus);
                    ivb.setTag("positive");

                }
            }
            if (savedItems.size() > 0 ){
            ivb.setImageResource(R.drawable.minus);
            ivb.setTag("negative");
                }




            gImageView = ivb;


            ivb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gImageView = ivb;
                    // Set when this click has just added the item, so the delete check below does
                    // not undo it in the same click.
                    boolean current = false;
                    DatabaseHandler db = new DatabaseHandler(mContext);
                    // Tags are compared by reference; this matches because tags are only ever set
                    // from these same string literals.
                    if (ivb.getTag() == "positive"){
                        ivb.setImageResource(R.drawable.minus);
                        minusFlag = true;
                        plusFlag = false;
                        current = true;
                        add(new ShoppingItem(fItemRecipie.getRecipename(), options[j]),v);
                        ivb.setTag("negative");
                    }

if (ivb.getTag() == "negative" && current == false){
    // delete happens
    ivb.setImageResource(R.drawable.plus);
    db = new DatabaseHandler(mContext);
    // Re-queries at click time so the rows deleted are the ones stored now for this ingredient
    // line.
    ArrayList<ShoppingItem> savedItems = db.getRecipeName(options[j]);
    delete(savedItems,v);
    ivb.setTag("positive");
}


                }
            });

            tv1.setText(options[i]);
            // Lines containing ':' are shown in bold, matching the rows that get no toggle.
            if (fItemRecipie.getIngredientsArray()[j].contains(":") && fItemRecipie.getIngredientsArray()[j].contains("")){
                tv1.setTypeface(Typeface.DEFAULT_BOLD);
            }




            optionList.addView(vi);
        }

    }
    /**
     * Inserts the item and shows a Snackbar whose action opens the shopping list and finishes this
     * activity.
     */
    public void add(ShoppingItem itemadd, View v) {
        DatabaseHandler db = new DatabaseHandler(mContext);
        Log.d("Insert: ", "Inserting ..");
        db.addContact(itemadd);   //add shopping item to db
        Log.d("Reading: ", "Reading all contacts..");

        Snackbar.make(v, Html.fromHtml("<font color=\"#ffffff\">Ingredient Added</font>"), Snackbar.LENGTH_LONG)
                .setAction(Html.fromHtml("<font color=\"#b4ac01\">View Shopping List</font>"), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Main2Activity.this, ShoppingListActivity.class);
                        startActivity(intent);
                        finish();

                    }
                }).show();
    }

    /**
     * Deletes each given item; the Snackbar is shown even when the list is empty, and its action
     * opens the shopping list without finishing this activity.
     */
    public void delete(ArrayList<ShoppingItem> items, View v) {

        DatabaseHandler db = new DatabaseHandler(mContext);
        if (items.size() > 0){
            for (int i = 0;  i < items.size(); i++){
                db.deleteContact(items.get(i));
            }
        }


        Snackbar.make(v, "Ingredient Item deleted", Snackbar.LENGTH_LONG)
                .setAction("View List", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Main2Activity.this, ShoppingListActivity.class);
                        startActivity(intent);
                    }
                }).show();
    }



    /**
     * Opens a dialog with a size seek bar (0 to 40) and a colour grid. The seek bar updates
     * seekbarvalue as it moves and Set applies it to the method text; a colour is applied as soon
     * as its cell is clicked, so Cancel undoes neither the colour nor the stored size.
     */
    public void seekbarTextSize()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

           AlertDialog dialog;
         LayoutInflater inflater = (LayoutInflater) mContext. getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.textsizedialoge,
                (ViewGroup) findViewById(R.id.root));
        SeekBar seekbar = (SeekBar) layout.findViewById(R.id.textsizeseekbar);
        seekbar.setMax(40);
        seekbar.setProgress(seekbarvalue);

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Progress of 10 or less falls back to 12; e.g. 8 gives 12 and 25 gives 25.
                if (progress > 10){
                    seekbarvalue = progress;
                }
                else
                    seekbarvalue = 12;


            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        builder.setPositiveButton("Set",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        method.setTextSize(seekbarvalue);



                    }
                });
        builder.setNegativeButton("Cancel", null);
        GridView gridview = (GridView) layout.findViewById(R.id.gridview);
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                method.setTextColor(Color.parseColor(colorIDs[position]));
            }
        });



        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
    }
    /**
     * Feeds the colour grid: each cell is a 185 by 185 pixel ImageView showing imageIDs at its
     * position, and the position itself is the item.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context context;

        public ImageAdapter(Context c) {
            context = c;
        }

        public int getCount() {
            return imageIDs.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        // Create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // A recycled view keeps its size, scale and padding, so only the image is reset.
            if (convertView == null) {
                // if it's not recycled, initialize some attributes
                imageView = new ImageView(Main2Activity.this);
                imageView.setLayoutParams(new AbsListView.LayoutParams(185, 185));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(5, 5, 5, 5);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setImageResource(imageIDs[position]);
            return imageView;
        }
    }
}
