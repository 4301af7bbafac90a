/*
 * Runs the main recipe screen: a drawer, a ten-page tab pager, and a floating filter menu whose
 * category buttons open a calorie-picker dialog. Choosing a tab, or tapping the main button,
 * writes the meal type and the list of recipes to search into the shared SingeltonPattern
 * instance. Each category button writes its ingredient type and calorie choice to that same
 * instance, and Search runs filter over the current list. The matches are stored back in the
 * singleton, and the results activity is opened only when there is at least one match. The menu
 * opens and closes through one of two paths chosen by API level, and the open state is held in
 * FAB_Status and in the singleton's animation flag.
 */
package org.garrorex.apps.meditranianrecipes;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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

/**
 * The class is the drawer's item listener and receives callbacks from its fragments through the
 * two fragment interfaces; those callback bodies are empty here.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, FragmentOne.OnFragmentInteractionListener, FragmentTwo.OnFragmentInteractionListener {
    /**
     * Main toggle button: it opens and closes the filter menu and swaps its icon between filter
     * and cancel.
     */
    FloatingActionButton fab;
    /**
     * fab1 to fab4 are the category buttons that the pre-Lollipop path slides into place; their
     * click handlers are set in onCreate.
     */
    FloatingActionButton fab1;
    FloatingActionButton fab2;
    FloatingActionButton fab3;
    FloatingActionButton fab4;
    /**
     * Rebuilt as a new list on every filter call and then handed to the singleton, so earlier
     * results are never changed in place.
     */
    ArrayList<FoodItem> filterArray;
    ArrayList<FoodItem> filteredFood;
    /**
     * Set to this activity in onCreate and used for the layout inflater and the toasts inside the
     * dialog callbacks.
     */
    Context mContext;
    /**
     * fab5 to fab8 get their click handlers from the pasta, starch, bread and turkey methods
     * through initializeFab.
     */
    FloatingActionButton fab5;
    FloatingActionButton fab6;
    FloatingActionButton fab7;
    FloatingActionButton fab8;
    RelativeLayout fabContainer;
    Animation show_fab_1;
    Animation hide_fab_1;
    Animation show_fab_2;
    Animation hide_fab_2;
    Animation show_fab_3;
    Animation hide_fab_3;
    Animation show_fab_4;
    Animation hide_fab_4;
    /**
     * Set to true in onCreate and cleared on a back press while the filter menu is closed.
     */
    boolean ratingFlag;
    /**
     * Played only by the pre-Lollipop expand and hide methods, on the buttons whose margins those
     * methods shift.
     */
    Animation fab1_forkitkat_show;
    Animation fab1_forkitkat_hide;
    Animation fab2_forkitkat_show;
    Animation fab2_forkitkat_hide;
    Animation fab3_forkitkat_show;
    Animation fab3_forkitkat_hide;
    Animation fab4_forkitkat_show;
    Animation fab4_forkitkat_hide;
    /**
     * fade_in and fade_out run on the text labels beside the category buttons; the _bg pair runs
     * on the overlay layout.
     */
    Animation fade_in;
    Animation fade_out;
    Animation fade_in_bg;
    Animation fade_out_bg;
    /**
     * Played on the main button each time the menu opens or closes on Lollipop and later.
     */
    Animation rotate;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private View navHeader;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    /**
     * The current page position, 0 to 3, decides which meal type and which recipe list the filter
     * uses.
     */
    private ViewPager viewPager;
    /**
     * Shared state for the whole filter flow: meal type, ingredient type, calorie label and index,
     * the current list and the filter result.
     */
    SingeltonPattern sPattern;
    /**
     * True while the filter menu is open. The main button sets it; the overlay tap, the main
     * button and back press clear it.
     */
    private boolean FAB_Status = false;
    EasyRatingDialog easyRatingDialog;
    CoordinatorLayout rootLayout;
    /**
     * Armed by each back press and cleared 1000 ms later; a second press while it is armed goes to
     * the default back handling.
     */
    private boolean doubleBackToExitPressedOnce;

    /**
     * Labels that belong to the category buttons: smoothiePop to fab4, popup2 to fab2, beafPop to
     * fab3 and fishPop to fab1. They move with their buttons on the pre-Lollipop path.
     */
    TextView smoothiePop;
    TextView popup2;
    TextView beafPop;
    TextView fishPop;

    private EditText fromDateEtxt;
    private EditText toDateEtxt;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    /**
     * Overlay behind the open menu. It is looked up again before most uses and is clickable only
     * while the menu is open, so taps on it close the menu.
     */
    LinearLayout fl;

    /**
     * Day-month-year pattern with a fixed US locale, so the digits do not depend on the device
     * locale.
     */
    private SimpleDateFormat dateFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle links the drawer's open and close state to the toolbar icon, and syncState
        // matches the icon to the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Reset on each creation, which includes recreation after a configuration change.
        ratingFlag = true;
        fl = (LinearLayout) findViewById(R.id.filterfabbg);
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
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


        // Each Animation object is loaded once here and reused on every open and close, instead of
        // being loaded on each click.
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
        fl = (LinearLayout) findViewById(R.id.filterfabbg);
        // The overlay starts hidden so it does not cover the pager until the menu is first opened.
        fl.setVisibility(View.INVISIBLE);

        // A tap on the overlay closes the menu just as a second tap on the main button would. It
        // also hides the overlay and turns off its clicks so later taps reach the content below.
        fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Lollipop the margin-shifting hide is used, because expandFABlessthan1260
                // moved the buttons by changing their margins and those moves must be undone.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    hideFABlessthan1260();
                    FAB_Status = false;
                    fl = (LinearLayout) findViewById(R.id.filterfabbg);
                    fl.setVisibility(View.INVISIBLE);
                    fl.setClickable(false);
                } else {
                    hideFAB();
                    FAB_Status = false;
                    fl = (LinearLayout) findViewById(R.id.filterfabbg);
                    fl.setVisibility(View.INVISIBLE);
                    fl.setClickable(false);
                }
            }
        });

        mContext = MainActivity.this;
        // Starts out false so that a back press before the menu is first opened does not try to
        // collapse it.
        sPattern.setAnimationshowflag(false);
        // Opens or closes the menu, then maps the current page to a meal type and source list.
        // Only pages 0 to 3 are mapped; on pages 4 to 9 the singleton keeps the values from the
        // last mapped page or tap.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched again on each tap, so the handler reads whatever instance getInstance
                // returns at that moment.
                sPattern = SingeltonPattern.getInstance();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (!FAB_Status) {

                        //Display FAB menu
                        fl = (LinearLayout) findViewById(R.id.filterfabbg);
                        fl.setVisibility(View.VISIBLE);
                        expandFABlessthan1260();
                        fl.setClickable(true);
                        FAB_Status = true;
                    } else {

                        //Close FAB menu
                        hideFABlessthan1260();
                        FAB_Status = false;
                    }
                } else {
                    if (!FAB_Status) {

                        //Display FAB menu
                        fl = (LinearLayout) findViewById(R.id.filterfabbg);
                        fl.setVisibility(View.VISIBLE);
                        expandFAB();

                        fl.setClickable(true);
                        FAB_Status = true;
                    } else {

                        //Close FAB menu
                        hideFAB();
                        FAB_Status = false;
                    }
                }
                // Lunch, dinner and snack lists are taken from the singleton. Breakfast is parsed
                // again from the asset on every tap.
                if (viewPager.getCurrentItem() == 1) {
                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                }
                if (viewPager.getCurrentItem() == 0) {
                    sPattern.setMealType("Breakfast");
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    // The log call reads index 1, so it needs at least two breakfast recipes in
                    // the parsed list.
                    Log.d("foodItems", sPattern.getCurrentArray().get(1).getRecipename());
                }
                if (viewPager.getCurrentItem() == 2) {
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                }
                if (viewPager.getCurrentItem() == 3) {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                }
            }
        });
        // Fruit and vegetable search. filter checks whether this string contains each item's type,
        // so items typed "Fruit", "Vegetable" or "Fruit, Vegetable" all match.
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The defaults are reset before the dialog opens because the picker listener fires
                // only on a change. Without the reset, a Search with the wheel left at index 0
                // would use the previous dialog's choice.
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                sPattern.setIngredientType("Fruit, Vegetable");

                LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button) mView.findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                // Picker index n maps to cal[n]. That label string is what filter compares,
                // exactly, against each recipe's calorie budget.
                final String cal[] = {"All recipies", ">100 calories", ">200 calories"};
                np.setMinValue(0);
                np.setMaxValue(cal.length - 1);
                np.setDisplayedValues(cal);
                // The wheel wraps, so scrolling past the last entry returns to index 0, "All
                // recipies".
                np.setWrapSelectorWheel(true);
                // Stores both the label and its index. For example, moving the wheel to 2 sets the
                // max calorie to ">200 calories" and the budget index to 2.
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(cal[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);

                    }
                });

                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                // Search reads the calorie, ingredient and meal type values from the singleton at
                // click time. Whatever the picker last wrote is therefore what filter uses.
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        // filter always stores a new list, so this size check sees only the result
                        // of the current search.
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(MainActivity.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);
                final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();


            }
        });
        // Chicken search with five calorie steps, up to ">400 calories". The recipe type set here
        // is not passed to filter, which takes only the calorie label, ingredient type and meal
        // type.
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Chicken");
                sPattern.setRecipieType("Beverage - Smoothie");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button) mView.findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                // Index 4, ">400 calories", exists only in this dialog. The other category dialogs
                // stop at index 3 or lower.
                final String cal[] = {"All recipies", ">100 calories", ">200 calories", ">300 calories", ">400 calories"};
                np.setMinValue(0);
                np.setMaxValue(cal.length - 1);
                np.setDisplayedValues(cal);
                np.setWrapSelectorWheel(true);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(cal[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);

                    }
                });

                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(MainActivity.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);
                final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();


            }
        });
        // Beef search with four calorie steps. The default label and index are written again after
        // the wheel is set up, so index 0 is stored before any change event.
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sPattern.setIngredientType("Beef");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button) mView.findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String cal[] = {"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(cal.length - 1);
                np.setDisplayedValues(cal);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(cal[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(cal[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);


                    }
                });

                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(MainActivity.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);
                final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();
            }
        });
        // Fish search. filter uses this string's contains, so an item typed "Fish" or "Seafood"
        // matches, while "Fish, Seafood", with a space, is not a substring of it and would not
        // match.
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Fish,Seafood");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button) mView.findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String cal[] = {"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(cal.length - 1);
                np.setDisplayedValues(cal);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(cal[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(cal[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);


                    }
                });

                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(MainActivity.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);
                final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();


            }
        });
        // Looked up before any click can happen; expandFABlessthan1260 reads this label's layout
        // params.
        smoothiePop = (TextView) findViewById(R.id.smoothpop);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // With the home-as-up arrow turned off, the start of the toolbar is left to the drawer
        // toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Until a page change or a main-button tap sets it, the meal type stays at this value.
        sPattern.setMealType("");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Page selection uses the same 0 to 3 mapping as the main button, so swiping keeps the
        // singleton in step without the menu being opened.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    sPattern.setMealType("Lunch");
                    sPattern.setCurrentArray(sPattern.getLunchItems());
                }
                if (position == 0) {
                    sPattern.setMealType("Breakfast");
                    sPattern.setCurrentArray(loadJSONFromAsset());
                    Log.d("foodItems", sPattern.getCurrentArray().get(1).getRecipename());
                }
                if (position == 2) {
                    sPattern.setMealType("Dinner");
                    sPattern.setCurrentArray(sPattern.getDinnerItems());
                }
                if (position == 3) {
                    sPattern.setMealType("Snacks");
                    sPattern.setCurrentArray(sPattern.getSnackItems());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is attached after the listener is registered, and the tabs are built from
        // it; getPageTitle provides the tab labels.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Runs on every onCreate, including recreation after a configuration change.
        RateUs.app_launched(MainActivity.this);
        // Registers the handlers for fab5 to fab8, which are not wired in the body of onCreate.
        initializeFab();
    }

    @Override
    public void fragmentBecameVisible() {

    }

    /**
     * The order of addFragment calls fixes the page positions 0 to 3 that the meal-type mappings
     * in this class depend on; the category tabs follow them.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OneFragment(), "Breakfast");
        adapter.addFragment(new LunchFragment(), "Lunch");
        adapter.addFragment(new DinnerFragment(), "Dinner");
        adapter.addFragment(new Snacks(), "Snack");
        // Pages 4 to 9 have no meal-type mapping in the page listener or the main button.
        adapter.addFragment(new Appetizer(), "Appetizer");
        adapter.addFragment(new Bar(), "Bar");
        adapter.addFragment(new Bread(), "Bread");
        adapter.addFragment(new Dessert(), "Dessert");
        adapter.addFragment(new Sandwich(), "Sandwich");
        adapter.addFragment(new Smoothie(), "Smoothie");

        viewPager.setAdapter(adapter);
    }

    /**
     * Lollipop and later open path. It rotates the main button, switches its icon to cancel, fades
     * the overlay in, sets the shared flag and starts the ingredients drawable. The category
     * buttons are not moved here.
     */
    private void expandFAB() {
        // Only page 0 is mapped here. For other pages the main-button handler sets the meal type
        // after this method returns.
        if (viewPager.getCurrentItem() == 0) {
            sPattern.setMealType("Breakfast");
        }

        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.cancel);
        //Animate layout background color to semi-transparent black
        fl = (LinearLayout) findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_in_bg);

        //Enable clicks on the background layout to shrink FAB
        fl.setClickable(true);

        // onBackPressed reads this flag to decide whether a back press should collapse the menu.
        SingeltonPattern.getInstance().setAnimationshowflag(true);
        PlayGifView pv = (PlayGifView) findViewById(R.id.ingredientanimation);
        pv.setImageResource(R.drawable.anim_ingredients);
    }

    /**
     * Reverses expandFAB: the same rotation, the filter icon back, the overlay faded out and made
     * unclickable, and the flag cleared.
     */
    private void hideFAB() {
        fab.startAnimation(rotate);
        fab.setImageResource(R.drawable.filter);
        fl = (LinearLayout) findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_out_bg);

        fl.setClickable(false);

        SingeltonPattern.getInstance().setAnimationshowflag(false);
    }

    // Moves the filter buttons and their labels into place by changing margins, for pre-Lollipop devices
    private void expandFABlessthan1260() {
        // The offsets below are computed from each button's current pixel size. For example, a 56
        // px tall fab3 moves up by (int)(56 * 2.5) = 140 px.
        if (viewPager.getCurrentItem() == 0) {
            sPattern.setMealType("Breakfast");
        }

        //Animate layout background color to semi-transparent black
        fl = (LinearLayout) findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_in_bg);

        //Enable clicks on the background layout to shrink FAB
        fl.setClickable(true);

        // Set before the buttons move, so the shared flag already reports the menu as open.
        sPattern.setAnimationshowflag(true);

        // fab3 keeps its horizontal position, since 0 is added on the right, and rises by two and
        // a half heights.
        final FrameLayout.LayoutParams mParam3 = (FrameLayout.LayoutParams) fab3.getLayoutParams();
        mParam3.rightMargin += 0 ;
        mParam3.bottomMargin += (int) (fab3.getHeight() * 2.5);
        fab3.setLayoutParams(mParam3);
        fab3.startAnimation(fab3_forkitkat_show);
        fab3.setClickable(true);
        // The label sits half a button width to the left and 3.2 heights up. For a 56 px button
        // that is (int)179.2 = 179 px.
        final FrameLayout.LayoutParams mParam5 = (FrameLayout.LayoutParams) beafPop.getLayoutParams();
        mParam5.rightMargin += (fab3.getWidth()) / 2;
        mParam5.bottomMargin += (int) (fab3.getHeight() * 3.2);
        beafPop.setLayoutParams(mParam5);
        beafPop.startAnimation(fade_in);

        // fab4 moves left by 1.5 widths and up by 1.9 heights. For a 56 px button that is 84 px
        // and (int)106.4 = 106 px.
        final FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) fab4.getLayoutParams();
        mParams.rightMargin += (int) (fab4.getWidth() * 1.5);
        mParams.bottomMargin += (int) (fab4.getHeight() * 1.9);
        fab4.setLayoutParams(mParams);
        fab4.startAnimation(fab4_forkitkat_show);
        fab4.setClickable(true);
        final FrameLayout.LayoutParams mParam6 = (FrameLayout.LayoutParams) smoothiePop.getLayoutParams();
        mParam6.rightMargin += (int) (fab4.getWidth() * 2.5);
        // The cast applies to the whole sum, h + 1.7h, which is 2.7h. For 56 px that is (int)151.2
        // = 151 px.
        mParam6.bottomMargin += (int) ((fab4.getHeight()) + (fab4.getHeight() * 1.7));
        smoothiePop.setLayoutParams(mParam6);
        smoothiePop.startAnimation(fade_in);

        // fab2 moves left by 2.5 widths and up by exactly one height.
        final FrameLayout.LayoutParams fabParam = (FrameLayout.LayoutParams) fab2.getLayoutParams();
        fabParam.rightMargin += (int) (fab2.getWidth() * 2.5);
        fabParam.bottomMargin += (fab2.getHeight() * 1);
        fab2.setLayoutParams(fabParam);
        fab2.startAnimation(fab2_forkitkat_show);
        fab2.setClickable(true);
        final FrameLayout.LayoutParams mParam2 = (FrameLayout.LayoutParams) popup2.getLayoutParams();
        mParam2.rightMargin += (int) (fab2.getWidth() * 3.3);
        // Integer division halves the height first. For 56 px this gives 28 + 56 = 84, and for 57
        // px it gives 28 + 57 = 85.
        mParam2.bottomMargin += (fab2.getHeight() / 2) + ((fab2.getHeight() * 1));
        popup2.setLayoutParams(mParam2);
        popup2.startAnimation(fade_in);

        // fab1 moves only to the left, by three widths, and keeps its bottom margin.
        final FrameLayout.LayoutParams fproParam = (FrameLayout.LayoutParams) fab1.getLayoutParams();
        fproParam.rightMargin += (fab1.getWidth() * 3);
        fproParam.bottomMargin += 0;
        fab1.setLayoutParams(fproParam);
        fab1.startAnimation(fab1_forkitkat_show);
        fab1.setClickable(true);
        final FrameLayout.LayoutParams mParam4 = (FrameLayout.LayoutParams) fishPop.getLayoutParams();
        // The fish label sits 3.9 widths left, (int)218.4 = 218 px for 56 px, and half a height
        // up.
        mParam4.rightMargin += (int) (fab1.getWidth() * 3.9);
        mParam4.bottomMargin += (fab1.getHeight() / 2);
        fishPop.startAnimation(fade_in);
        fishPop.setLayoutParams(mParam4);
    }

    // Reverts the margin changes made by expandFABlessthan1260
    private void hideFABlessthan1260() {
        // The hide path subtracts exactly the expressions that the expand path added. The
        // positions return to their start only if the button sizes have not changed between open
        // and close.
        fl = (LinearLayout) findViewById(R.id.filterfabbg);
        fl.startAnimation(fade_out_bg);

        fl.setClickable(false);

        // Cleared before the buttons move back, so a back press does not try to close the menu a
        // second time.
        sPattern.setAnimationshowflag(false);

        final FrameLayout.LayoutParams mParam3 = (FrameLayout.LayoutParams) fab3.getLayoutParams();
        mParam3.rightMargin -= 0;
        // The same truncated value is subtracted. For example, 140 px goes back down for a 56 px
        // fab3.
        mParam3.bottomMargin -= (int) (fab3.getHeight() * 2.5);
        fab3.setLayoutParams(mParam3);
        fab3.startAnimation(fab3_forkitkat_hide);
        // Turning off clicks keeps the collapsed category buttons from taking taps while they are
        // behind the main button.
        fab3.setClickable(false);
        final FrameLayout.LayoutParams mParam5 = (FrameLayout.LayoutParams) beafPop.getLayoutParams();
        mParam5.rightMargin -= (fab3.getWidth()) / 2;
        mParam5.bottomMargin -= (int) (fab3.getHeight() * 3.2);
        beafPop.startAnimation(fade_out);
        beafPop.setLayoutParams(mParam5);

        final FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) fab4.getLayoutParams();
        mParams.rightMargin -= (int) (fab4.getWidth() * 1.5);
        mParams.bottomMargin -= (int) (fab4.getHeight() * 1.9);
        fab4.setLayoutParams(mParams);
        fab4.startAnimation(fab4_forkitkat_hide);
        fab4.setClickable(false);
        final FrameLayout.LayoutParams mParam6 = (FrameLayout.LayoutParams) smoothiePop.getLayoutParams();
        mParam6.rightMargin -= (int) (fab4.getWidth() * 2.5);
        mParam6.bottomMargin -= (int) ((fab4.getHeight()) + (fab4.getHeight() * 1.7));
        smoothiePop.startAnimation(fade_out);
        smoothiePop.setLayoutParams(mParam6);

        final FrameLayout.LayoutParams fabParam = (FrameLayout.LayoutParams) fab2.getLayoutParams();
        fabParam.rightMargin -= (int) (fab2.getWidth() * 2.5);
        fabParam.bottomMargin -= (fab2.getHeight() * 1);
        fab2.setLayoutParams(fabParam);
        fab2.startAnimation(fab2_forkitkat_hide);
        fab2.setClickable(false);
        final FrameLayout.LayoutParams mParam2 = (FrameLayout.LayoutParams) popup2.getLayoutParams();
        mParam2.rightMargin -= (int) (fab2.getWidth() * 3.3);
        mParam2.bottomMargin -= (fab2.getHeight() / 2) + ((fab2.getHeight() * 1));
        popup2.setLayoutParams(mParam2);
        popup2.startAnimation(fade_out);


        final FrameLayout.LayoutParams fproParam = (FrameLayout.LayoutParams) fab1.getLayoutParams();
        fproParam.rightMargin -= (fab1.getWidth() * 3);
        fproParam.bottomMargin -= 0;
        fab1.setLayoutParams(fproParam);
        fab1.startAnimation(fab1_forkitkat_hide);
        fab1.setClickable(false);
        final FrameLayout.LayoutParams mParam4 = (FrameLayout.LayoutParams) fishPop.getLayoutParams();
        mParam4.rightMargin -= (int) (fab1.getWidth() * 3.9);
        mParam4.bottomMargin -= (fab1.getHeight() / 2);
        fishPop.startAnimation(fade_out);
        fishPop.setLayoutParams(mParam4);

    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8, and keeps
     * each entry of the "Southern" array whose meal type contains "Breakfast". It returns null
     * when the file cannot be read. On a JSON error it returns the items parsed so far.
     */
    public ArrayList<FoodItem> loadJSONFromAsset() {
        String json = null;
        ArrayList<FoodItem> foodItems = new ArrayList<FoodItem>();
        try {
            // The stream is closed only on the success path; an IOException returns before close
            // is reached.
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
        try {
            JSONObject obj = new JSONObject(json);

            // A missing "Southern" key or any missing field below throws JSONException, which ends
            // the loop and leaves the list with the entries added before it.
            JSONArray m_jArry = obj.getJSONArray("Southern");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                // A substring test, so a meal type such as "Breakfast, Lunch" is also kept.
                if (jo_inside.getString("Meal Type").contains("Breakfast")) {
                    FoodItem sItem = new FoodItem();
                    // Splits on Unix or Windows line breaks. For example, "eggs\r\nmilk" becomes
                    // ["eggs", "milk"].
                    sItem.setIngredientsArray(jo_inside.getString("Ingredients").split("\\r?\\n"));
                    sItem.setRecipename(jo_inside.getString("Recipe Name"));
                    sItem.setIngredients(jo_inside.getString("Ingredients"));
                    sItem.setMethod(jo_inside.getString("Method"));
                    sItem.setIngredientType(jo_inside.getString("Ingredient Type"));
                    sItem.setMealType(jo_inside.getString("Meal Type"));
                    sItem.setFoodType(jo_inside.getString("Food Type"));
                    sItem.setServings(jo_inside.getString("No. of Servings"));
                    sItem.setCaloriesBudget(jo_inside.getString("Calorie Budget"));
                    sItem.setNutriInfo(jo_inside.getString("Nutritional Information"));
                    foodItems.add(sItem);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Each call returns a fresh list, so callers that store it do not share it with earlier
        // calls.
        return foodItems;

    }

    /**
     * Builds a new list from the singleton's current array and stores it with setFilterArray. The
     * meal type argument is not read; the current array already reflects the selected meal.
     */
    public void filter(String calrangestring, String ingredienttype, String mealtype) {
        sPattern = SingeltonPattern.getInstance();
        // "All recipies", the picker's index 0 label, turns off the calorie test so only the
        // ingredient test applies.
        if (calrangestring.contentEquals("All recipies")) {
            filterArray = new ArrayList<>();
            for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {
                // The test is reversed: the search string must contain the item's type. A type of
                // "Beef" matches the search "Beef", but a type of "Beef Mince" would not.
                if (ingredienttype.contains(sPattern.getCurrentArray().get(i).getIngredientType())) {
                    filterArray.add(sPattern.getCurrentArray().get(i));
                }
            }
            sPattern.setFilterArray(filterArray);
        } else {
            filterArray = new ArrayList<>();
            for (int i = 0; i < sPattern.getCurrentArray().size(); i++) {
                // Exact string equality, so the ranges do not add up. The label ">100 calories"
                // keeps only items whose budget is literally ">100 calories", not those marked
                // ">200 calories".
                if (sPattern.getCurrentArray().get(i).getCaloriesBudget().contentEquals(calrangestring)) {
                    if (ingredienttype.contains(sPattern.getCurrentArray().get(i).getIngredientType())) {
                        filterArray.add(sPattern.getCurrentArray().get(i));

                    }
                }
            }
            // Stored even when empty, so the caller's size check shows "No Record Found" instead
            // of reusing an earlier result.
            sPattern.setFilterArray(filterArray);
        }
    }

    /**
     * Literal replacement of every occurrence, not a regex. Removing "-" from "a-b-c" gives "abc".
     */
    public static String removeWords(String input, String words) {
        return input.replace(words, "");
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        // When the menu is open the press only closes it, with no toast.
        if (!FAB_Status) {
            Toast.makeText(MainActivity.this, getResources().getString(R.string.exit_toast), Toast.LENGTH_SHORT).show();
            ratingFlag = false;
        }
        // The collapse path must match the path that opened the menu, because the pre-Lollipop
        // path has to undo its margin shifts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (sPattern.isAnimationshowflag()) {
                hideFABlessthan1260();
                sPattern.setAnimationshowflag(false);
                FAB_Status = false;
            }
        } else {
            if (sPattern.isAnimationshowflag()) {
                hideFAB();
                sPattern.setAnimationshowflag(false);
                FAB_Status = false;

            }
        }
        // The Handler is created on the UI thread, so the reset runs there 1000 ms later and does
        // not race the next press.
        this.doubleBackToExitPressedOnce = true;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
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

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Builds an interstitial, requests an ad with two registered test devices, and shows it from
     * onAdLoaded as soon as it loads.
     */
    public void addmethod() {
        interstitial = new InterstitialAd(MainActivity.this);
        interstitial.setAdUnitId("ca-app-pub-123456789/123456789");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("D570C88F8ED9559791A2FFD334903ECF")
                .build();

        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * Shows the ad only once it has loaded. addmethod must have created the interstitial first, or
     * the field is still null here.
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
     * Assigned only in addmethod.
     */
    private InterstitialAd interstitial;

    /**
     * Wires fab5 to a Pasta search with the same dialog flow as the other category buttons.
     * Calling it again replaces the listener, because a view holds only one click listener.
     */
    public void pasta() {
        fab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Pasta");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button) mView.findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String cal[] = {"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(cal.length - 1);
                np.setDisplayedValues(cal);
                np.setWrapSelectorWheel(true);
                // The label and index are written again after the wheel is set up, so index 0 is
                // stored before any change event.
                sPattern.setMaxCalorie(cal[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(cal[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);


                    }
                });

                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(MainActivity.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);
                final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();


            }
        });
    }

    /**
     * Wires fab8 to a Starch search. The calorie labels and Search behaviour are the same as in
     * the Pasta dialog.
     */
    public void starch() {
        fab8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Starch");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button) mView.findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String cal[] = {"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(cal.length - 1);
                np.setDisplayedValues(cal);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(cal[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(cal[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);


                    }
                });

                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(MainActivity.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);
                final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();


            }
        });
    }

    /**
     * Wires fab7 to a Bread search with the same four calorie steps.
     */
    public void bread() {
        fab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sPattern.setIngredientType("Bread");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button) mView.findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String cal[] = {"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(cal.length - 1);
                np.setDisplayedValues(cal);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(cal[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(cal[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);


                    }
                });

                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(MainActivity.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);
                final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();


            }
        });
    }

    /**
     * Wires fab6 to a Turkey search with the same four calorie steps.
     */
    public void turkey() {
        fab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sPattern.setIngredientType("Turkey");
                sPattern.setCaloriesBudgetIndex(0);
                sPattern.setMaxCalorie("All recipies");
                LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.dialog_layout, (ViewGroup) findViewById(R.id.root));
                final Button searchButton = (Button) mView.findViewById(R.id.searchButton);
                final NumberPicker np = (NumberPicker) mView.findViewById(R.id.np);
                final String cal[] = {"All recipies", ">100 calories", ">200 calories", ">300 calories"};
                np.setMinValue(0);
                np.setMaxValue(cal.length - 1);
                np.setDisplayedValues(cal);
                np.setWrapSelectorWheel(true);
                sPattern.setMaxCalorie(cal[0]);
                sPattern.setCaloriesBudgetIndex(0);
                np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        sPattern.setMaxCalorie(cal[newVal]);
                        sPattern.setCaloriesBudgetIndex(newVal);


                    }
                });

                final AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(MainActivity.this);
                alertDialogBuilderUserInput.setPositiveButton("Search", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        filter(sPattern.getMaxCalorie().toString(), sPattern.getIngredientType().toString(), sPattern.getMealType().toString());
                        if (sPattern.getFilterArray().size() == 0) {
                            Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent i = new Intent(MainActivity.this, FilterresultActivity.class);
                            startActivity(i);
                        }
                    }
                })
                        .setNegativeButton("Cancel", null);
                alertDialogBuilderUserInput.setView(mView);
                final AlertDialog alertDialog = alertDialogBuilderUserInput.create();
                alertDialog.show();


            }
        });
    }

    /**
     * Called once at the end of onCreate so that fab5 to fab8 respond to taps.
     */
    public void initializeFab() {
        pasta();
        starch();
        bread();
        turkey();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        Fragment fragment = null;
        Class fragmentClass = null;
        // Only the nav_camera item has a fragment class in this method.
        if (item.getItemId() == R.id.nav_camera) {
            fragmentClass = FragmentOne.class;
        }
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        }  catch (Exception ex) {
            ex.printStackTrace();
        }

        // Insert the fragment by replacing any existing fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit();
        // Close the navigation drawer
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // Every item is passed on to the superclass for handling.
        return super.onOptionsItemSelected(item);
    }




    /**
     * Keeps two parallel lists, fragments and titles, that share the same index. The pager reads a
     * fragment and its tab title by position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance made in setupViewPager instead of a new one. A position outside
            // the list throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count is the number of fragments added, which is ten from setupViewPager.
            return mFragmentList.size();
        }

        /**
         * Adding to both lists in one call keeps each title at the same index as its fragment.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Read by TabLayout when it builds the tab labels from the pager.
            return mFragmentTitleList.get(position);
        }
    }
}
