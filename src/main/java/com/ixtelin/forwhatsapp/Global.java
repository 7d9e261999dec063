/*
 * Stores string values in the default shared preferences, with "0" for any key never written. Each
 * call to the ad method builds a new interstitial, loads it, and shows it from its own load
 * callback, so no ad object is kept between calls. The tap count is stored under PREF_KEY_ADS and
 * checked against ads_max_count.
 */
package com.ixtelin.forwhatsapp;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The tap counter kept in the app's preferences, and the interstitial that AllFragment shows once
 * the count reaches ads_max_count.
 */
public class Global {
    public static final String PREF_KEY_ADS = "ads_count";
    public static final int ads_max_count = 3;
    public static int ads_count;

    /** A key never set reads as "0", so the first tap's count parses. */
    public static String getPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "0");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background. A
     * getPreference call straight after it already returns the new value, and PagesTest relies on
     * this after each tap.
     */
    public static void setPrefrence(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /** Loads an interstitial and shows it once loaded, only while the AdMob switch is on. */
    public static void ShowIntrestialAds(Context context) {
        // The static switch is read on every call, so changing Anty_const.isActive_adMob at run
        // time takes effect on the next call; the tests flip it this way.
        if (Anty_const.isActive_adMob) {
            // The ad is final so the anonymous listener can show this same instance; a second call
            // makes and loads a second ad.
            final InterstitialAd interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(Anty_const.INTRESTITIAL_AD_PUB_ID);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // show() waits for onAdLoaded because an interstitial can only be shown once
                    // loaded; if the load never completes, nothing is shown.
                    interstitialAd.show();
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
