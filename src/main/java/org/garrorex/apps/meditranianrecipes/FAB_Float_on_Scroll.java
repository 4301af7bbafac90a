package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Slides the FAB off the bottom edge while content scrolls down and back in when it scrolls up.
 */
public class FAB_Float_on_Scroll extends FloatingActionButton.Behavior {
    //Empty constructor required for instantiation via xml layout file
    public FAB_Float_on_Scroll(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        //Only react to vertical scrolling
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A zero dyConsumed leaves the FAB where it is.
        if (dyConsumed > 0) {
            //Content scrolled down -> slide the FAB out

            CoordinatorLayout.LayoutParams coordParams = (CoordinatorLayout.LayoutParams) //cast, since don't know layout params of parent
                    child.getLayoutParams();
            int fab_bottomMargin = coordParams.bottomMargin;
            // This is the full distance off screen. For example, a 16 px bottom margin and a 56 px
            // height give 72 px.
            int targetMargin = fab_bottomMargin + child.getHeight();
            //Animate translation to FAB height + FAB bottom margin
            child.animate().translationY(targetMargin).setInterpolator(new LinearInterpolator()).start();

        } else if (dyConsumed < 0) {
            //Content scrolled up -> bring the FAB back

            //Simply animate translation back to 0, its original displacement in xml
            child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }

    }

}
