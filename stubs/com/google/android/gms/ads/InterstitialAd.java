// Stand-in for Google Mobile Ads, which are not rebuilt here: no network, no real ad.
// loadAd() reports the ad as loaded at once; show() only logs, under the tag "InterstitialAd".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here, whereas the real class needs the ad unit id set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        listener.onAdLoaded();
    }

    public void show() {
        Log.i("InterstitialAd", "stand-in interstitial shown");
    }
}
