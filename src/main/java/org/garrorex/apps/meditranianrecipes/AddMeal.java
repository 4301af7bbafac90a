/*
 * Hosts four meal tabs (Breakfast, Lunch, Dinner, Snack) in a ViewPager with a TabLayout, plus a
 * floating filter button that opens a menu of ingredient-category buttons over a dimmed overlay.
 * State moves between handlers through the shared SingeltonPattern instance. Selecting a tab or
 * tapping the main button sets the meal type and the current recipe list. Each category button
 * sets the ingredient type and opens a calorie-picker dialog, whose Search button runs filter and
 * stores the matches back in the singleton before opening FilterresultActivity. Breakfast recipes
 * are parsed from a bundled JSON asset, while the other meals come from the singleton's getters.
 * On Lollipop and later the menu opens and closes with animations; older versions shift margins
 * instead, and FAB_Status plus the singleton's animation flag record whether it is open.
 */
package org.garrorex.apps.meditranianrecipes;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.fernandodev.easyratingdialog.library.EasyRatingDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMeal extends AppCompatActivity implements View.OnClickListener{

    private ViewPager viewPager;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    /**
     * Animations are loaded once in onCreate and reused on every open and close of the menu. The
     * forkitkat set is started only by the pre-Lollipop margin-shifting path.
     */
    Animation show_fab_1,show_fab_4, show_fab_3,show_fab_2, hide_fab_4,hide_fab_3,hide_fab_1,hide_fab_2,rotate,fade_in,fade_out,fade_in_bg,fade_out_bg;
    Animation fab3_forkitkat_show,fab3_forkitkat_hide,fab4_forkitkat_show,fab4_forkitkat_hide,fab2_forkitkat_show,
            fab2_forkitkat_hide,fab1_forkitkat_hide,fab1_forkitkat_show;
    TextView beafPop,smoothiePop,fishPop;
    /**
     * True while the filter menu is open. It is flipped by the main button, cleared by a tap on
     * the overlay, and cleared by a back press that collapses the menu.
     */
    private boolean FAB_Status = false;
    TextView popup2;
    private EditText fromDateEtxt;
    private EditText toDateEtxt;
    /**
     * Built in onCreate as a day-month-year pattern with a fixed US locale, so its output does not
     * depend on the device language.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;

    FloatingActionButton fab, fab1, fab2, fab3,fab4,fab5,fab6,fab7,fab8;
    SingeltonPattern sPattern;
    /**
     * Set by the first back press and cleared by a Runnable posted one second later. A second
     * press inside that window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Overlay shown behind the open menu. It is looked up again by id in several handlers before
     * use, so each of those handlers works on the current view.
     */
    LinearLayout fl;
    Context mContext;
    RelativeLayout fabContainer;
    /**
     * filterArray is replaced with a new list on every filter call, and that list is what gets
     * stored in the singleton.
     */
    ArrayList<FoodItem> filterArray,filteredFood;
    CoordinatorLayout rootLayout;
    EasyRatingDialog easyRatingDialog;
    /**
     * Set true in onCreate and set false when back is pressed while the menu is closed.
     */
    boolean ratingFlag;
    private InterstitialAd interstitial;
    /**
     * Runs in this order: binds views, loads animations, installs click handlers, registers the
     * page listener, and only then attaches the adapter and tabs. The category listeners for fab5
     * to fab8 are installed last, through initializeFab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meal);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        ratingFlag=true;
        fl = (LinearLayout) findViewById(R.id.filterfabbg);
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // The same singleton instance is read and written by every handler below, and by filter,
        // which re-fetches it before reading.
        sPattern = SingeltonPattern.getInstance();
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab1 = (FloatingActionButton) findViewById(R.id.fab_1);
        fab2 = (FloatingActionButton) findViewById(R.id.fab_2);
        fab3 = (FloatingActionButton) findViewById(R.id.fab_3);
        fab4 = (FloatingActionButton) findViewById(R.id.fab_4);
        fab5 = (FloatingActionButton) findViewById(R.id.fab_51);
        fab6 = (FloatingActionButton) findViewById(R.id.fab_6);
        fab7 = (FloatingActionButton) findViewById(R.id.fab_7);
        fab8 = (FloatingActionButton) findViewById(R.id.fab_8);
        popup2 = (TextView) findViewById(R.id.pop);
        beafPop = (TextView) findViewById(R.id.beifpop);
        fishPop = (TextView) findViewById(R.id.fishpop);
        // The application context is passed to loadAnimation. Every later startAnimation call
        // reuses these instances instead of reloading them.
        show_fab_1 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_show);
        hide_fab_1 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_hide);
        show_fab_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_show);
        hide_fab_2 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_hide);
        show_fab_3 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_show);
        hide_fab_3 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_hide);
        show_fab_4 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_show);
        hide_fab_4 = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_hide);
        fab1_forkitkat_show = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_forkitkat_animation_show);
        fab1_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab1_forkitkat_animation_hide);
        fab2_forkitkat_show = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_forkitkat_animation_show);
        fab2_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab2_forkitkat_animation_hide);
        fab3_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_forkitkat_animation_hide);
        fab3_forkitkat_show = AnimationUtils.loadAnimation(getApplication(), R.anim.fab3_forkitkat_animation_show);
        fab4_forkitkat_hide = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_forkitkat_animation_hide);
        fab4_forkitkat_show = AnimationUtils.loadAnimation(getApplication(), R.anim.fab4_forkitkat_animation_show);
        fade_in = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in);
        fade_out = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_out);
        fade_in_bg = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_bg);
        fade_out_bg = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_out_bg);
        rotate = AnimationUtils.loadAnimation(getApplication(), R.anim.rotate);
        fl = (LinearLayout)findViewById(R.id.filterfabbg);
        // The overlay starts hidden, and it becomes visible only when the main button opens the
        // menu.
        fl.setVisibility(View.INVISIBLE);
        // A tap on the overlay closes the menu using the same version split as the main button.
        // The pre-Lollipop hide subtracts exactly the margins its expand added, so the two must
        // stay paired. Hiding the overlay and making it non-clickable stops it from catching
        // further taps.
        fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                    hideFABlessthan1260();
                    FAB_Status = false;
                    fl = (LinearLayout)findViewById(R.id.filterfabbg);
                    fl.setVisibility(View.INVISIBLE);
                    fl.setClickable(false);
                }
                else {
                    hideFAB();
                    FAB_Status = false;
                    fl = (LinearLayout)findViewById(R.id.filterfabbg);
                    fl.setVisibility(View.INVISIBLE);
                    fl.setClickable(false);
                }

            }
        });
        mContext = this;
        // Starting with the flag false means onBackPressed does not try to collapse a menu that
        // was never opened, which on older versions would move buttons by negative offsets.
        sPattern.setAnimationshowflag(false);

        // The main button toggles the menu on FAB_Status. Whatever the toggle did, it then syncs
        // the meal type and current list with the visible tab.
        fab.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(final View arg0) {
                sPattern = SingeltonPattern.getInstance();
                // Below Lollipop, the buttons are moved by changing layout margins rather than by
                // the animated path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (!FAB_Status ) {
                        fl = (LinearLayout)findViewById(R.id.filterfabbg);
                        fl.setVisibility(View.VISIBLE);
                        expandFABlessthan1260();

                        fl.setClickable(true);
                        FAB_Status = true;
                    }
                    else {
                        hideFABlessthan1260();
                        FAB_Status = false;

                    }

                }
                else {
                    if (!FAB_Status) {

                        fl = (LinearLayout)findViewById(R.id.filterfabbg);
                        fl.setVisibility(View.VISIBLE);
                        expandFAB();
                        fl.setClickable(true);
                        FAB_Status = true;
                    } else {
                        hideFAB();
                        FAB_Status = false;


                    }
                }

                // Uses the same index-to-meal mapping as onPageSelected. Index 0 parses the asset
                // again on every tap, while the other tabs take their lists from the singleton.
                if(viewPager.getCurrentItem()==1) {
                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                }
                if(viewPager.getCurrentItem()==0)
                {
                    sPattern.setMealType("Breakfast");
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    // Logs the recipe name at index 1 of the freshly parsed Breakfast list under
                    // the tag foodItems.
                    Log.d("foodItems", sPattern.getCurrentArray().get(1).getRecipename());

                }
                if(viewPager.getCurrentItem()==2)
                {
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                }
                if(viewPager.getCurrentItem()==3)
                {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                }

            }
        });
        // The fruit and vegetable category first resets the calorie choice to the first label,
        // then builds a picker dialog. Search filters the current list by the picker label and the
        // ingredient type string.
        fab4.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Resetting index and label here means a search made without touching the picker
                // filters with "All recipies".
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                sPattern.setIngredientType("Fruit, Vegetable");


                LayoutInflater li = (LayoutInflater)mContext. getSystemService(LAYOUT_INFLATER_SERVICE);
                // Inflates a fresh dialog view on each tap, so the picker always starts at
                // position 0.
                View v = li.inflate(R.layout.dialog_layout,  (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button)v. findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker)v. findViewById(R.id.np);
                // These labels are also filter keys. "All recipies" skips the calorie check. Any
                // other label must equal an item's Calorie Budget text exactly: picking index 1
                // stores ">100 calories", and filter keeps only items whose budget text is ">100
                // calories".
                final String[] values={"All recipies",">100 calories",">200 calories"};
                np.setMinValue(0);
                // The range 0 to length-1 keeps newVal inside the bounds of values in the change
                // listener, so values[newVal] is always a valid index. With three labels the max
                // is 2.
                np.setMaxValue(values.length - 1);
                np.setDisplayedValues(values);
                // Wrapping lets the wheel roll from the last label back to "All recipies".
                np.setWrapSelectorWheel(true);

                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // The shown label and its index are both written to the singleton on every
                        // scroll, so the dialog reads the latest choice when Search is pressed.
                        sPattern.setMaxCalorie(values[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });

                AlertDialog.Builder alert = new AlertDialog.Builder(AddMeal.this);
                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Reads all three criteria back from the singleton rather than from the
                        // picker. filter stores its result in the singleton before the size check
                        // below reads it.
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        // An empty match list shows a toast and the activity stays. Otherwise the
                        // matches stay in the singleton's filter array and FilterresultActivity is
                        // started.
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });

                // Cancel has no listener, so the dialog closes and no filter runs. The choices
                // already written to the singleton stay there.
                alert.setNegativeButton("Cancel", null);

                alert.setView(v);
                alert.create().show();

            }
        });
        // Chicken and egg category. It follows the same dialog flow but also stores a recipe type
        // and offers five calorie labels, from "All recipies" up to ">400 calories".
        fab2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sPattern.setIngredientType("Chicken&Egg");
                sPattern.setRecipieType("Beverage - Smoothie");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater li = (LayoutInflater)mContext. getSystemService(LAYOUT_INFLATER_SERVICE);
                View v = li.inflate(R.layout.dialog_layout,  (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button)v. findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker)v. findViewById(R.id.np);
                // With five labels, setMaxValue becomes 4, so values[4] is the highest reachable
                // index.
                final String[] values={"All recipies",">100 calories",">200 calories",">300 calories",">400 calories"};
                np.setMinValue(0);
                np.setMaxValue(values.length - 1);
                np.setDisplayedValues(values);
                np.setWrapSelectorWheel(true);

                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(values[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });

                AlertDialog.Builder alert = new AlertDialog.Builder(AddMeal.this);
                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });

                alert.setNegativeButton("Cancel", null);

                alert.setView(v);
                alert.create().show();

            }
        });
        // Beef category, with four calorie labels.
        fab3.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sPattern.setIngredientType("Beef");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater li = (LayoutInflater)mContext. getSystemService(LAYOUT_INFLATER_SERVICE);
                View v = li.inflate(R.layout.dialog_layout,  (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button)v. findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker)v. findViewById(R.id.np);
                final String[] values={"All recipies",">100 calories",">200 calories",">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(values.length - 1);
                np.setDisplayedValues(values);
                np.setWrapSelectorWheel(true);
                // Writes the picker's starting label and index again after the picker is set up,
                // so the singleton matches position 0 before any scroll.
                sPattern.setMaxCalorie(values[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(values[newVal]);

                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });

                AlertDialog.Builder alert = new AlertDialog.Builder(AddMeal.this);
                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });

                alert.setNegativeButton("Cancel", null);

                alert.setView(v);
                alert.create().show();
            }
        });
        // Fish and seafood category. Because filter tests whether this combined string contains
        // the item's type, items typed "Fish", "Seafood" or "Fish,Seafood" all match.
        fab1.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sPattern.setIngredientType("Fish,Seafood");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater li = (LayoutInflater)mContext. getSystemService(LAYOUT_INFLATER_SERVICE);
                View v = li.inflate(R.layout.dialog_layout,  (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button)v. findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker)v. findViewById(R.id.np);
                final String[] values={"All recipies",">100 calories",">200 calories",">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(values.length - 1);
                np.setDisplayedValues(values);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(values[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(values[newVal]);


                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder alert = new AlertDialog.Builder(AddMeal.this);
                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });

                alert.setNegativeButton("Cancel", null);

                alert.setView(v);
                alert.create().show();
            }
        });
        smoothiePop = (TextView) findViewById(R.id.smoothpop);
        // The toolbar is set as the action bar a second time here, and the up arrow is turned off
        // on the next line.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The meal type starts empty. It is filled when a page is selected, or when the main
        // button is tapped, which also sets Breakfast for tab 0 in both expand methods.
        sPattern.setMealType("");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Registered before the adapter is attached. Positions follow the order of the addFragment
        // calls in setupViewPager: 0 Breakfast, 1 Lunch, 2 Dinner, 3 Snacks.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each selection replaces the singleton's meal type and current list. Later searches
            // therefore filter only the recipes of the page the user last selected.
            @Override
            public void onPageSelected(int position) {

                // The checks are separate ifs, not else-ifs, but only one can match a given
                // position.
                if(position==1) {
                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                }

                if(position==0)
                {
                    sPattern.setMealType("Breakfast");
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    // Logs the second parsed Breakfast recipe name, as the main button's handler
                    // does.
                    Log.d("foodItems", sPattern.getCurrentArray().get(1).getRecipename());
                }
                if(position==2)
                {
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                }
                if(position==3)
                {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attaches the adapter holding the four fragments. The tab strip below reads its titles
        // from the same adapter.
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs are built from the adapter, so their labels come from getPageTitle and their count
        // from getCount.
        tabLayout.setupWithViewPager(viewPager);

        // Passes this activity to RateUs.app_launched after the pager and tabs are ready.
        RateUs.app_launched(this);
        // Must run after fab5 to fab8 are bound above, because each installer calls
        // setOnClickListener on one of them.
        initializeFab();
    }





    /**
     * The order of addFragment calls fixes the page positions used by the numeric checks in
     * onPageSelected and the main button's handler. The tab title "Snack" differs from the meal
     * type "Snacks" stored in the singleton.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OneFragment(), "Breakfast");
        adapter.addFragment(new LunchFragment(), "Lunch");
        adapter.addFragment(new DinnerFragment(), "Dinner");
        adapter.addFragment(new Snacks(), "Snack");

        viewPager.setAdapter(adapter);
    }

    /**
     * Implements the activity's own click listener. It shows the date picker that belongs to
     * whichever date field was clicked, and ignores any other view.
     */
    @Override
    public void onClick(View v) {
        if(v == fromDateEtxt) {
            fromDatePickerDialog.show();
        } else if(v == toDateEtxt) {
            toDatePickerDialog.show();
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Returns the instance stored by addFragment, so a position always maps to the same
         * fragment object.
         */
        @Override
        public Fragment getItem(int position) {

            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together, so index i in one always matches index i in the other.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * Titles come from the second list at the same index as the fragment.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }
    /**
     * The Lollipop-and-later opening path. It rotates the main button, swaps its icon to cancel,
     * fades the overlay in and makes it clickable, then sets the singleton flag that onBackPressed
     * checks. It does not move the category buttons.
     */
    private void expandFAB() {
        // Stores Breakfast early for tab 0. The caller then sets the meal type again after the
        // toggle.
        if(viewPager.getCurrentItem() == 0) {
            sPattern.setMealType("Breakfast");

        }
        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.cancel);
        fl = (LinearLayout)findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_in_bg);
        fl.setClickable(true);
        SingeltonPattern.getInstance().setAnimationshowflag(true);
        // The ingredient animation view is looked up by id and cast to PlayGifView each time the
        // menu opens, and then given the animated drawable.
        PlayGifView pGif =(PlayGifView)findViewById(R.id.ingredientanimation);
        pGif.setImageResource(R.drawable.anim_ingredients);

    }

    /* Hides all FAB */
    private void hideFAB() {
        // Reuses the same rotate animation as opening and puts the filter icon back. Clearing the
        // singleton flag keeps onBackPressed from collapsing again.
        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.filter);
        fl = (LinearLayout)findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_out_bg);
        fl.setClickable(false);
        SingeltonPattern.getInstance().setAnimationshowflag(false);
    }

    /* Pre-Lollipop: shifts the filter buttons and their labels out by changing their margins */
    private void expandFABlessthan1260() {
        // Tab 0 gets Breakfast as its meal type here, as in expandFAB.
        if(viewPager.getCurrentItem() == 0) {
            sPattern.setMealType("Breakfast");
        }
        fl = (LinearLayout)findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_in_bg);
        fl.setClickable(true);
        sPattern.setAnimationshowflag(true);

        // The cast requires a FrameLayout parent. Offsets come from the button's measured size, so
        // calling this before layout, when getHeight and getWidth return 0, moves nothing. For a
        // 56 px button, fab3's bottom margin grows by (int)(56*2.5) = 140, lifting it straight up,
        // since the right margin gains 0.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)fab3.getLayoutParams();
        int marginX = params.rightMargin + 0;
        int marginY = params.bottomMargin + (int) (fab3.getHeight() * 2.5);
        params.rightMargin = marginX;
        params.bottomMargin = marginY;
        fab3.setLayoutParams(params);

        fab3.startAnimation(fab3_forkitkat_show);
        fab3.setClickable(true);

        // The label is placed relative to fab3's size. For a 56 px button it moves 28 px left
        // (56/2) and 179 px up ((int)(56*3.2)).
        android.widget.FrameLayout.LayoutParams lparams =(android.widget.FrameLayout.LayoutParams) beafPop.getLayoutParams();
        int marginX1 = lparams.rightMargin + (fab3.getWidth()/2) ;
        int marginY1 = lparams.bottomMargin + (int) (fab3.getHeight() * 3.2);
        lparams.rightMargin = marginX1;
        lparams.bottomMargin = marginY1;
        beafPop.setLayoutParams(lparams);
        beafPop.startAnimation(fade_in);



        // fab4 moves both up and left. For 56 px: right margin +84 ((int)(56*1.5)), bottom margin
        // +106 ((int)(56*1.9)).
        FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams)fab4.getLayoutParams();
        marginX = params4.rightMargin + (int) (fab4.getWidth() * 1.5) ;
        marginY = params4.bottomMargin + (int) (fab4.getHeight() * 1.9);
        params4.rightMargin = marginX;
        params4.bottomMargin = marginY;
        fab4.setLayoutParams(params4);

        fab4.startAnimation(fab4_forkitkat_show);
        fab4.setClickable(true);

        android.widget.FrameLayout.LayoutParams lparams4 =(android.widget.FrameLayout.LayoutParams) smoothiePop.getLayoutParams();
        marginX1 = lparams4.rightMargin + (int) (fab4.getWidth() * 2.5) ;
        // The height sum is taken before truncating. For 56 px: (int)(56 + 95.2) = 151. The hide
        // path subtracts the same truncated value.
        marginY1 = lparams4.bottomMargin + (int) (fab4.getHeight() + (fab4.getHeight() * 1.7));
        lparams4.rightMargin = marginX1;
        lparams4.bottomMargin = marginY1;
        smoothiePop.setLayoutParams(lparams4);
        smoothiePop.startAnimation(fade_in);

        // For 56 px, fab2 moves 140 px left ((int)(56*2.5)) and one full height (56) up.
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams)fab2.getLayoutParams();
        marginX = params2.rightMargin + (int) (fab2.getWidth() * 2.5) ;
        marginY = params2.bottomMargin + fab2.getHeight() * 1;
        params2.rightMargin = marginX;
        params2.bottomMargin = marginY;
        fab2.setLayoutParams(params2);

        fab2.startAnimation(fab2_forkitkat_show);
        fab2.setClickable(true);

        android.widget.FrameLayout.LayoutParams lparams2 =(android.widget.FrameLayout.LayoutParams) popup2.getLayoutParams();

        marginX1 = lparams2.rightMargin + (int) (fab2.getWidth() * 3.3);
        // Bottom offset is one height plus integer half a height. A 56 px button gives 56 + 28 =
        // 84.
        marginY1 = lparams2.bottomMargin + (fab2.getHeight() * 1)+ (fab2.getHeight()/2);
        lparams2.rightMargin = marginX1;
        lparams2.bottomMargin = marginY1;
        popup2.setLayoutParams(lparams2);
        popup2.startAnimation(fade_in);

        // fab1 moves only sideways, three widths left (168 px for 56 px). Together with fab3
        // moving straight up, the four buttons spread between vertical and horizontal.
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams)fab1.getLayoutParams();
        marginX = params1.rightMargin + fab1.getWidth() * 3 ;
        marginY = params1.bottomMargin + 0 ;

        params1.rightMargin = marginX;
        params1.bottomMargin = marginY;
        fab1.setLayoutParams(params1);

        fab1.startAnimation(fab1_forkitkat_show);
        fab1.setClickable(true);

        android.widget.FrameLayout.LayoutParams lparams1 =(android.widget.FrameLayout.LayoutParams) fishPop.getLayoutParams();

        // The label sits (int)(3.9w) left and h/2 up of its start. For 56 px that is 218 and 28.
        marginX1 = lparams1.rightMargin + (int) (fab1.getWidth() * 3.9);
        marginY1 = lparams1.bottomMargin + (fab1.getHeight()/2);
        fishPop.startAnimation(fade_in);
        lparams1.rightMargin = marginX1;
        lparams1.bottomMargin = marginY1;
        fishPop.setLayoutParams(lparams1);

    }

    /* Hides all FAB */
    private void hideFABlessthan1260() {
        // Undoes expandFABlessthan1260 by subtracting the same size-based offsets. Margins return
        // to their start only if the button sizes have not changed since opening and each expand
        // is matched by exactly one hide. An extra hide would push the margins below their
        // starting values.
        fl = (LinearLayout)findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_out_bg);
        fl.setClickable(false);
        sPattern.setAnimationshowflag(false);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)fab3.getLayoutParams();
        int marginX = params.rightMargin - 0 ;
        // Mirrors the expand step: (int)(h*2.5) is subtracted, so a 56 px button drops back by
        // 140.
        int marginY = params.bottomMargin - (int) (fab3.getHeight() * 2.5);
        params.rightMargin = marginX;
        params.bottomMargin = marginY;
        fab3.setLayoutParams(params);

        fab3.startAnimation(fab3_forkitkat_hide);
        // The buttons stop taking taps once the menu is closed.
        fab3.setClickable(false);



        android.widget.FrameLayout.LayoutParams lparams =(android.widget.FrameLayout.LayoutParams) beafPop.getLayoutParams();
        // Uses the same integer halving and cast as the expand step, so the label returns exactly
        // to its earlier margins.
        int marginX1 = lparams.rightMargin - (fab3.getWidth()/2);
        int marginY1 = lparams.bottomMargin - (int) (fab3.getHeight() * 3.2);
        lparams.rightMargin = marginX1;
        lparams.bottomMargin = marginY1;
        beafPop.startAnimation(fade_out);
        beafPop.setLayoutParams(lparams);


        FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams)fab4.getLayoutParams();
        marginX = params4.rightMargin - (int) (fab4.getWidth() * 1.5) ;
        marginY = params4.bottomMargin - (int) (fab4.getHeight() * 1.9);
        params4.rightMargin = marginX;
        params4.bottomMargin = marginY;
        fab4.setLayoutParams(params4);

        fab4.startAnimation(fab4_forkitkat_hide);
        fab4.setClickable(false);

        android.widget.FrameLayout.LayoutParams lparams4 =(android.widget.FrameLayout.LayoutParams) smoothiePop.getLayoutParams();
        marginX1 = lparams4.rightMargin - (int) (fab4.getWidth() * 2.5) ;
        // The sum is truncated before subtracting, matching the expand step. This avoids a
        // one-pixel drift per open and close cycle.
        marginY1 = lparams4.bottomMargin - (int) (fab4.getHeight() + (fab4.getHeight() * 1.7));
        lparams4.rightMargin = marginX1;
        lparams4.bottomMargin = marginY1;
        smoothiePop.startAnimation(fade_out);
        smoothiePop.setLayoutParams(lparams4);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams)fab2.getLayoutParams();
        marginX = params2.rightMargin - (int) (fab2.getWidth() * 2.5) ;
        marginY = params2.bottomMargin - fab2.getHeight() * 1;
        params2.rightMargin = marginX;
        params2.bottomMargin = marginY;
        fab2.setLayoutParams(params2);
        fab2.startAnimation(fab2_forkitkat_hide);
        fab2.setClickable(false);


        android.widget.FrameLayout.LayoutParams lparams2 =(android.widget.FrameLayout.LayoutParams) popup2.getLayoutParams();

        marginX1 = lparams2.rightMargin - (int) (fab2.getWidth() * 3.3);
        // Subtracts h and h/2 separately. For integers this equals removing the h + h/2 that
        // opening added, for example 56 + 28.
        marginY1 = lparams2.bottomMargin - (fab2.getHeight() * 1)- (fab2.getHeight()/2);
        lparams2.rightMargin = marginX1;
        lparams2.bottomMargin = marginY1;
        popup2.setLayoutParams(lparams2);
        popup2.startAnimation(fade_out);



        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams)fab1.getLayoutParams();
        // fab1's bottom margin is unchanged, as on opening. Only the three-width horizontal shift
        // is removed.
        marginX = params1.rightMargin - fab1.getWidth() * 3 ;
        marginY = params1.bottomMargin - 0 ;

        params1.rightMargin = marginX;
        params1.bottomMargin = marginY;
        fab1.setLayoutParams(params1);

        fab1.startAnimation(fab1_forkitkat_hide);
        fab1.setClickable(false);



        android.widget.FrameLayout.LayoutParams lparams1 =(android.widget.FrameLayout.LayoutParams) fishPop.getLayoutParams();

        marginX1 = lparams1.rightMargin - (int) (fab1.getWidth() * 3.9);
        marginY1 = lparams1.bottomMargin - (fab1.getHeight()/2);
        fishPop.startAnimation(fade_out);
        lparams1.rightMargin = marginX1;
        lparams1.bottomMargin = marginY1;
        fishPop.setLayoutParams(lparams1);

    }
    //load json file
    public ArrayList<FoodItem> loadJSONFromAsset() {
        // Reads the whole asset into one byte buffer sized from available(), decodes it as UTF-8,
        // and parses the "Southern" array. Only entries whose "Meal Type" contains "Breakfast"
        // become FoodItems. On IOException it returns null. On JSONException it returns the items
        // built before the failure.
        String json = null;
        ArrayList<FoodItem> itemslist = new ArrayList<>();
        try {

            // The stream is closed right after the single read, before decoding. An exception
            // thrown by read skips that close and goes to the catch.
            InputStream is = getAssets().open("southeren.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }



        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
            // getJSONArray and getString throw JSONException when a key is missing or has the
            // wrong type. Parsing then stops at that entry, and the list built so far is returned.
            JSONArray m_jArry = obj.getJSONArray("Southern");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String tempitem = jo_inside.getString("Meal Type");





                // The match is a substring test, so an entry typed "Breakfast, Lunch" is kept as
                // well as one typed exactly "Breakfast".
                if (tempitem.contains("Breakfast")) {
                    FoodItem item = new FoodItem();
                    // Splits the ingredient text on line breaks with an optional carriage return.
                    // For example, "oil\r\nsalt\nlemon" becomes three entries.
                    item.setIngredientsArray(jo_inside.getString("Ingredients").split("\\r?\\n"));
                    item.setRecipename(jo_inside.getString("Recipe Name"));

                    item.setIngredients(jo_inside.getString("Ingredients"));
                    item.setMethod(jo_inside.getString("Method"));
                    item.setIngredientType(jo_inside.getString("Ingredient Type"));
                    item.setMealType(jo_inside.getString("Meal Type"));
                    item.setFoodType(jo_inside.getString("Food Type"));
                    item.setServings(jo_inside.getString("No. of Servings"));
                    item.setCaloriesBudget(jo_inside.getString("Calorie Budget"));
                    item.setNutriInfo(jo_inside.getString("Nutritional Information"));
                    itemslist.add(item);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return itemslist;

    }

    /**
     * Builds a new match list from the singleton's current list and always stores it back, even
     * when it is empty, so the Search handler's size check sees the latest run. The mealType
     * argument is not used inside the body.
     */
    public void filter( String calorieBudget, String ingredientType,String mealType) {
        sPattern = SingeltonPattern.getInstance();
        // The label "All recipies" turns off the calorie test, and only the ingredient test
        // applies.
        if (calorieBudget.contentEquals("All recipies")) {
            filterArray = new ArrayList<FoodItem>();


            for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {
                // The test is reversed from what it may look like: the button's type string must
                // contain the item's type. "Fruit, Vegetable" matches items typed "Fruit" or
                // "Vegetable", but an item typed "Fruit, Nuts" is not matched.
                if ((ingredientType.contains(sPattern.getCurrentArray().get(i).getIngredientType()))) {
                    filterArray.add(sPattern.getCurrentArray().get(i));
                }
            }
            sPattern.setFilterArray(filterArray);

        } else
        {
            filterArray = new ArrayList<FoodItem>();
            for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {

                // Both conditions must hold. The item's budget text must equal the picker label
                // character for character (contentEquals is case-sensitive), and its ingredient
                // type must be contained in the button's string.
                if ((sPattern.getCurrentArray().get(i).getCaloriesBudget().contentEquals(calorieBudget) && (ingredientType.contains(sPattern.getCurrentArray().get(i).getIngredientType())))) {
                    filterArray.add(sPattern.getCurrentArray().get(i));
                }
            }
            sPattern.setFilterArray(filterArray);
        }


    }
    /**
     * String.replace treats words as literal text, not a regex, and removes every occurrence. For
     * example, removeWords("beef stew beef", "beef") returns " stew ".
     */
    public static String removeWords(String inputString, String words){
        String result = inputString;
        result = result.replace(words, "");
        return result;
    }

    /**
     * The first press shows the exit toast only if the menu is closed, collapses the menu if the
     * singleton flag is set, then arms the exit window. A press with the menu open at t=0 closes
     * it. Another press at t=0.5 s finishes the activity, while one at t=1.2 s starts the cycle
     * again.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Inside the one-second window, the default back behaviour runs and nothing else in this
        // method does.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        if(!FAB_Status)
        {
            Toast.makeText(this, getResources().getString(R.string.exit_toast), Toast.LENGTH_SHORT).show();
            ratingFlag = false;
        }

        // The collapse path depends on the OS version so that it matches the path that opened the
        // menu. Older versions must subtract the margins that expandFABlessthan1260 added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (sPattern.isAnimationshowflag()==true)
            {
                hideFABlessthan1260();
                sPattern.setAnimationshowflag(false);
                FAB_Status=false;
            }

        }
        else if(sPattern.isAnimationshowflag()==true){
            hideFAB();
            sPattern.setAnimationshowflag(false);
            FAB_Status=false;
        }

        doubleBackToExitPressedOnce = true;

        // The Handler is created on the calling thread's looper, which is the main thread for back
        // presses. After 1000 ms the Runnable clears the flag, and then the next press is treated
        // as a first press again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Creates an interstitial, sets its ad unit id, and builds a request that registers two test
     * devices. Loading starts first, and then a listener is attached that shows the ad through
     * displayInterstitial once it has loaded.
     */
    public void addmethod() {
        //**Initialize the interstitial !
        interstitial = new InterstitialAd(AddMeal.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-123456789/123456789");

        AdRequest adRequest2 = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("D570C88F8ED9559791A2FFD334903ECF")
                .build();

        //**Begins loading interstitial !
        interstitial.loadAd(adRequest2);



        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }
    /**
     * Calls show only when the ad reports it has loaded. Otherwise it does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
    }
    @Override
    public void onStop() {
        super.onStop();

    }
    /**
     * Installs the pasta category listener on fab5. The dialog flow is the same as the other
     * categories, with four calorie labels.
     */
    public void pasta(){
        fab5.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sPattern.setIngredientType("Pasta");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater li = (LayoutInflater)mContext. getSystemService(LAYOUT_INFLATER_SERVICE);
                View v = li.inflate(R.layout.dialog_layout,  (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button)v. findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker)v. findViewById(R.id.np);
                final String[] values={"All recipies",">100 calories",">200 calories",">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(values.length - 1);
                np.setDisplayedValues(values);
                np.setWrapSelectorWheel(true);
                // The singleton is set to the first label and index to match the picker's starting
                // position, so a search made without scrolling filters with "All recipies".
                sPattern.setMaxCalorie(values[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(values[newVal]);


                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder alert = new AlertDialog.Builder(AddMeal.this);
                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });

                alert.setNegativeButton("Cancel", null);

                alert.setView(v);
                alert.create().show();

            }
        });
    }
    /**
     * Installs the starch category listener on fab8, using the same four-label dialog and Search
     * flow.
     */
    public void starch(){
        fab8.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sPattern.setIngredientType("Starch");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater li = (LayoutInflater)mContext. getSystemService(LAYOUT_INFLATER_SERVICE);
                View v = li.inflate(R.layout.dialog_layout,  (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button)v. findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker)v. findViewById(R.id.np);
                final String[] values={"All recipies",">100 calories",">200 calories",">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(values.length - 1);
                np.setDisplayedValues(values);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(values[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(values[newVal]);


                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder alert = new AlertDialog.Builder(AddMeal.this);
                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });

                alert.setNegativeButton("Cancel", null);

                alert.setView(v);
                alert.create().show();

            }
        });
    }
    /**
     * Installs the bread category listener on fab7. A search filters the current meal's list for
     * items whose ingredient type is contained in "Bread".
     */
    public void bread(){
        fab7.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sPattern.setIngredientType("Bread");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater li = (LayoutInflater)mContext. getSystemService(LAYOUT_INFLATER_SERVICE);
                View v = li.inflate(R.layout.dialog_layout,  (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button)v. findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker)v. findViewById(R.id.np);
                final String[] values={"All recipies",">100 calories",">200 calories",">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(values.length - 1);
                np.setDisplayedValues(values);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(values[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(values[newVal]);


                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder alert = new AlertDialog.Builder(AddMeal.this);
                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });

                alert.setNegativeButton("Cancel", null);

                alert.setView(v);
                alert.create().show();

            }
        });
    }
    /**
     * Installs the turkey category listener on fab6. Like the others, it overwrites the ingredient
     * type and calorie choice in the singleton before the dialog opens.
     */
    public void turkey(){
        fab6.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sPattern.setIngredientType("Turkey");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater li = (LayoutInflater)mContext. getSystemService(LAYOUT_INFLATER_SERVICE);
                View v = li.inflate(R.layout.dialog_layout,  (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button)v. findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker)v. findViewById(R.id.np);
                final String[] values={"All recipies",">100 calories",">200 calories",">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(values.length - 1);
                np.setDisplayedValues(values);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(values[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(values[newVal]);


                        sPattern.setCaloriesBudgetIndex(newVal);
                    }
                });
                AlertDialog.Builder alert = new AlertDialog.Builder(AddMeal.this);
                alert.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(AddMeal.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                });

                alert.setNegativeButton("Cancel", null);

                alert.setView(v);
                alert.create().show();

            }
        });
    }

    /**
     * Calls each installer once. Calling it again simply replaces the listener on fab5 to fab8,
     * because setOnClickListener keeps only the latest one.
     */
    public void initializeFab() {
        pasta();
        starch();
        bread();
        turkey();
    }
}
