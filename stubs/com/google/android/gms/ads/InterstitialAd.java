// Stand-in for the ads library's interstitial ad, which no registry here serves. No ad is ever
// served: loadAd loads nothing, so isLoaded stays false and show has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * Unlike the library's, loading needs no ad unit ID set first.
     */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
