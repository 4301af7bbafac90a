package org.garrorex.apps.meditranianrecipes;

import android.net.Uri;

/**
 * The meal planner that the drawer's nav_camera item opens: FragmentTwo's breakfast rows.
 */
public class FragmentOne extends FragmentTwo {

    /**
     * This listener type is all FragmentOne adds; the planner's behaviour is FragmentTwo's.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void fragmentBecameVisible();
    }
}
