/*
 * Stand-in for Google Mobile Ads' AdListener. The ad stand-ins never load an ad, so none of these
 * callbacks is ever called.
 */
package com.google.android.gms.ads;

/**
 * Only two callbacks here; the library's AdListener also has onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
