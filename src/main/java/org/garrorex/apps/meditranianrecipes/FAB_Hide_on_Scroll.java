package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Hides the FAB while content scrolls down and shows it again when content scrolls up.
 */
public class FAB_Hide_on_Scroll extends FloatingActionButton.Behavior {
    /**
     Empty constructor required for instantiation via xml layout file
     */
    public FAB_Hide_on_Scroll(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
                                       View directTargetChild, View target, int nestedScrollAxes) {

        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL; // We only want vertical scroll
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Show the fab when scrolling up and hide it when scrolling down. A hidden fab is left
        // INVISIBLE, not GONE, because CoordinatorLayout sends no nested scroll to GONE children.
        if (fab.getVisibility() == View.VISIBLE && dyConsumed > 0){
            fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (fab.getVisibility() == View.INVISIBLE && dyConsumed < 0){
            fab.show();
        }
    }
}
