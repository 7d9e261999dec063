// Stand-in for Google Mobile Ads, which are not rebuilt here: no network, no real ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
