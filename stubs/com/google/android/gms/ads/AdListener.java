// Stand-in for Google Mobile Ads, which are not rebuilt here: no network, no real ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the real class also has callbacks for a failed load, an opened
     * ad and a closed ad.
     */
    public void onAdLoaded() {
    }
}
