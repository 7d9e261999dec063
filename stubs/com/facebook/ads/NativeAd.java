// Stand-in for Facebook Audience Network's native ads, which are not rebuilt here: no network, no real ad.
// loadAd() reports the ad as loaded once the main thread is free, as a network load would, with this
// stand-in's own labels.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public String getAdTitle() {
        return "Stand-in ad";
    }

    public String getAdBody() {
        return "No real ad is loaded here.";
    }

    public String getAdSocialContext() {
        return "Stand-in";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public Image getAdIcon() {
        return new Image();
    }

    /**
     * Paints the view plain gray, whereas the real method downloads the image and displays it.
     */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(Color.GRAY));
    }

    /**
     * Does nothing here; the real call makes the view respond to clicks on the ad and records
     * impressions.
     */
    public void registerViewForInteraction(View view) {
    }

    public static class Image {
    }
}
