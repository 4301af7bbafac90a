/*
 * Supplies the two pages of an intro pager. Each page is an IntroFragment built from a background
 * colour and its position.
 */
package org.garrorex.apps.meditranianrecipes;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class IntroAdapter extends FragmentPagerAdapter {
    public IntroAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the first colour, and every other position gets the second, though
        // getCount allows only positions 0 and 1.
        if (position == 0)
            return IntroFragment.newInstance(Color.parseColor("#03A9F4"), position);

        return IntroFragment.newInstance(Color.parseColor("#4CAF50"), position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
