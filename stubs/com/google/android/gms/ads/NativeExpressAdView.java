/*
 * Stand-in for Google Mobile Ads' NativeExpressAdView: an empty view for layouts that never loads
 * an ad, so an ad row stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeExpressAdView extends FrameLayout {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the library fetches an ad and shows it in this view.
     */
    public void loadAd(AdRequest request) {
    }
}
