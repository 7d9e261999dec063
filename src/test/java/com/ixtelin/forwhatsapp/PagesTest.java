/*
 * Starts MainActivity with the network on or off and checks page 0's cells and the
 * ImageViewActivity that a tap opens. It also checks the tap count kept in preferences and how
 * many interstitials InterstitialAd.show() logged. start must run first because tap and viewerOf
 * use the fields it sets.
 */
package com.ixtelin.forwhatsapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The start, page 0 online and offline, and a tap on a thumbnail: its count, interstitial and viewer. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * The text an ad row shows once cells has idled the looper: NativeAd.getAdTitle with the "ad:
     * " prefix that AppStart.cell adds.
     */
    private static final String AD = "ad: Stand-in ad";

    private Activity main;
    private GridView page0;

    @After
    public void switchOn() {
        Anty_const.isActive_adMob = true;
    }

    private void start(boolean online) throws Exception {
        if (!online) {
            // Clearing the active network before the activity starts makes the app's connectivity
            // check see no network. Robolectric resets shadows between tests, so the other tests
            // keep the default connected network.
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        main = AppStart.start();
        page0 = (GridView) main.findViewById(R.id.grid_mask);
    }

    private Intent tap(int position) {
        // The position doubles as the child index, which holds only while the grid is scrolled to
        // the top. The intent is null if the tap started nothing.
        page0.performItemClick(page0.getChildAt(position), position, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    private String viewerOf(int position) throws Exception {
        // The viewer is built from the tap's own intent, so the same position and select extras
        // reach it.
        Activity viewer = Robolectric.buildActivity(ImageViewActivity.class, tap(position)).setup().get();
        return AppStart.shown((ImageView) viewer.findViewById(R.id.img_gif));
    }

    @Test
    public void startsMainActivityWithEightPages() throws Exception {
        start(true);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(8, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void onlinePageHasAdRowsAtTheAdSlotsAndTheViewerCountsThem() throws Exception {
        start(true);
        // Ad rows sit at positions 3 and 10 and the images keep their order around them, giving 12
        // cells for 10 images.
        assertEquals(Arrays.asList("img1_1", "img1_2", "img1_3", AD, "img1_4", "img1_5", "img1_6", "img1_7",
                "img1_8", "img1_9", AD, "img1_10"), AppStart.cells(page0));
        // Position 4 is img1_4 because the online array has an entry at ad slot 3; offline, the
        // same position gives img1_5.
        assertEquals("img1_4", viewerOf(4));
    }

    @Test
    public void offlinePageHasNoAdRowsAndTheViewerUsesTheOfflineArray() throws Exception {
        start(false);
        assertEquals(Arrays.asList("img1_1", "img1_2", "img1_3", "img1_4", "img1_5", "img1_6", "img1_7",
                "img1_8", "img1_9", "img1_10"), AppStart.cells(page0));
        assertEquals("img1_5", viewerOf(4));
    }

    @Test
    public void eachTapIsCountedAndTheInterstitialShowsFromTheLimitOn() throws Exception {
        start(true);
        // With ads_max_count at 3, the loop taps the same cell 4 times.
        for (int n = 1; n <= Global.ads_max_count + 1; n++) {
            Intent intent = tap(4);
            assertEquals(ImageViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(4, intent.getIntExtra("position", -1));
            assertEquals(0, intent.getIntExtra("select", -1));
            // The count rises by one per tap and is read back as a string from preferences, which
            // start fresh in each test.
            assertEquals(String.valueOf(n), Global.getPreference(main, Global.PREF_KEY_ADS));
            // The expected log count is max(0, n - 3 + 1), which gives 0, 0, 1 and 2 for n = 1 to
            // 4. So the first interstitial shows on the third tap and one more on each tap after.
            // ShadowLog keeps entries for the whole test, so this is a running total.
            assertEquals(Math.max(0, n - Global.ads_max_count + 1), ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void noInterstitialWithTheSwitchOff() throws Exception {
        // Set before start, although Global.ShowIntrestialAds reads the switch again at every tap.
        Anty_const.isActive_adMob = false;
        start(true);
        for (int n = 1; n <= Global.ads_max_count + 1; n++) {
            tap(4);
        }
        // Even the fourth tap, one past the limit, logs nothing under the tag.
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
