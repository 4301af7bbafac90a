/*
 * Builds the intro slides. newInstance stores the layout id, background colour and position in the
 * fragment's arguments. onCreateView lets the superclass inflate the view, then paints the colour
 * and tags the view with its position.
 */
package org.garrorex.apps.meditranianrecipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One intro page: the slide's layout on the given background colour, tagged with its position for
 * IntroPageTransformer.
 */
public class IntroFragment extends AppIntroSampleSlider {
    private static final String ARG_COLOR = "color";
    private static final String ARG_POSITION = "position";

    public static IntroFragment newInstance(int color, int position) {
        IntroFragment fragment = new IntroFragment();
        Bundle args = new Bundle();
        // Position 0 gets the first layout and every other position gets the second.
        args.putInt(ARG_LAYOUT_RES_ID, position == 0 ? R.layout.intro_first : R.layout.intro_second);
        args.putInt(ARG_COLOR, color);
        args.putInt(ARG_POSITION, position);
        // Arguments survive the fragment being recreated by the system, which is why all three
        // values go through the Bundle.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.setBackgroundColor(getArguments().getInt(ARG_COLOR));
        // The tag is an autoboxed Integer that a page transformer can read to tell which page it
        // is moving.
        view.setTag(getArguments().getInt(ARG_POSITION));
        return view;
    }
}
