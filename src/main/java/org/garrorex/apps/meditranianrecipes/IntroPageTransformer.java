package org.garrorex.apps.meditranianrecipes;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class IntroPageTransformer implements ViewPager.PageTransformer {

        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void transformPage(View view, float position) {
            // Each page view must carry an Integer tag holding its index, or this cast fails.
            int pageIndex = ((Integer) view.getTag()).intValue();
            float width = view.getWidth();
            float pageOffset = width * position;
            float absPosition = Math.abs(position);

            // Pages at offset ±1 or further are skipped, so they keep the values set on their last
            // partly visible frame.
            if (position <= -1 || position >= 1) {
                // This page is way off-screen to the left/right.

            } else if (position == 0) {
                // This page is centered.

            } else {
                // This page is either entering the screen from the left/right
                // or is being swiped off the screen.

                View title = view.findViewById(R.id.title);
                // Alpha falls linearly with distance from center, for example 0.75 at offset 0.25.
                title.setAlpha(1 - absPosition);

                View description = view.findViewById(R.id.description);
                description.setTranslationY(-pageOffset / 2);
                description.setAlpha(1 - absPosition);

                View image = view.findViewById(R.id.computer);
                if (pageIndex == 0 && image != null) {
                    image.setAlpha(1 - absPosition);
                    // Only page 0's image moves, at 1.5 times the page offset, against the swipe.
                    // Pages with no R.id.computer view are skipped.
                    image.setTranslationX(-pageOffset * 1.5f);
                }
            }
        }
}
