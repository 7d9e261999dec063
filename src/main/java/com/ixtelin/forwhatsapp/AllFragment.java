/*
 * Shows one page of image thumbnails in a grid, choosing one of eight image sets from the page
 * number that newInstance stores in the arguments bundle and onCreate reads back. While a network
 * connection is up it uses the set with ad slots (entries equal to 101, which Grid_Adapter turns
 * into native ad rows); otherwise it uses the matching set without them. A tap raises a stored ad
 * counter, may show an interstitial once the counter reaches Global's limit, and opens
 * ImageViewActivity with the tapped position and page number.
 */
package com.ixtelin.forwhatsapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

public class AllFragment extends Fragment {
    /**
     * Set in onCreateView and captured by the click listener, which needs it for preferences, ads
     * and the intent.
     */
    Activity activity;
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Page index 0 to 7 that picks the image set here and is also passed to ImageViewActivity as
     * "select".
     */
    int mPage;

    /**
     * Create the fragment only through this method: onCreate reads the page from the arguments,
     * and getArguments() would be null for a fragment built any other way.
     */
    public static AllFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AllFragment fragment = new AllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARG_PAGE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.giflove_list, container, false);
        activity = getActivity();
        final GridView grid_mask = (GridView) view.findViewById(R.id.grid_mask);
        // Each block checks a single page index, so at most one adapter is set; a page outside 0
        // to 7 leaves the grid with no adapter and the grid stays empty.
        if (mPage == 0) {
            // Connectivity is checked once, when the view is built, so the grid keeps its ad or
            // no-ad layout until the view is created again.
            if (isOnline()) {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat1));
            } else {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat11));
            }

        }
         if (mPage == 1) {
            if (isOnline()) {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat2));
            } else {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat22));
            }
        }
         if (mPage == 2) {
            if (isOnline()) {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat3));
            } else {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat33));
            }

        }
         if (mPage == 3) {
            if (isOnline()) {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat4));
            } else {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat44));
            }
        }
         if (mPage == 4) {
            if (isOnline()) {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat5));
            } else {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat55));
            }

        }
        if (mPage == 5) {
            if (isOnline()) {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat6));
            } else {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat66));
            }

        }
        if (mPage == 6) {
            if (isOnline()) {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat7));
            } else {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat77));
            }

        }
        if (mPage == 7) {
            if (isOnline()) {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat8));
            } else {
                grid_mask.setAdapter(new Grid_Adapter(activity, cat88));
            }

        }



        // The position reported here counts ad slots when online: on page 0, position 4 is img1_4
        // in cat1 but img1_5 in cat11.
        grid_mask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // The count is stored as a string, so it is parsed, incremented and written back
                // as text; parseInt throws if the stored text is not a number.
                Global.ads_count = Integer.parseInt(Global.getPreference(activity, Global.PREF_KEY_ADS)) + 1;
                Global.setPrefrence(activity.getApplicationContext(), Global.PREF_KEY_ADS, "" + Global.ads_count);


                // The check runs after the new count is saved, so the tap that reaches the limit
                // is the one that shows the interstitial.
                if (Global.ads_count >= Global.ads_max_count) {
                    Global.ShowIntrestialAds(activity);
                }
                Intent intent = new Intent(activity, ImageViewActivity.class);
                // If ImageViewActivity is already in the back stack, CLEAR_TOP removes the
                // activities above it and brings it forward instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("position", position);
                intent.putExtra("select", mPage);
                startActivity(intent);
            }
        });


        return view;
    }

    /**
     * Online sets: 12 entries each, the 10 images with 101 inserted at two positions, which
     * Grid_Adapter shows as ad rows.
     */
    int[] cat1 = {R.drawable.img1_1, R.drawable.img1_2, R.drawable.img1_3, 101, R.drawable.img1_4, R.drawable.img1_5, R.drawable.img1_6, R.drawable.img1_7, R.drawable.img1_8, R.drawable.img1_9, 101, R.drawable.img1_10,};
    int[] cat2 = {R.drawable.img2_1, R.drawable.img2_2, R.drawable.img2_3, R.drawable.img2_4, 101, R.drawable.img2_5, R.drawable.img2_6, R.drawable.img2_7, R.drawable.img2_8, R.drawable.img2_9, 101, R.drawable.img2_10,};
    int[] cat3 = {R.drawable.img3_1, R.drawable.img3_2, R.drawable.img3_3, 101, R.drawable.img3_4, R.drawable.img3_5, R.drawable.img3_6, R.drawable.img3_7, R.drawable.img3_8, R.drawable.img3_9, 101, R.drawable.img3_10,};
    int[] cat4 = {R.drawable.img4_1, R.drawable.img4_2, R.drawable.img4_3, R.drawable.img4_4, 101, R.drawable.img4_5, R.drawable.img4_6, R.drawable.img4_7, R.drawable.img4_8, R.drawable.img4_9, 101, R.drawable.img4_10};
    int[] cat5 = {R.drawable.img5_1, R.drawable.img5_2, 101, R.drawable.img5_3, R.drawable.img5_4, R.drawable.img5_5, R.drawable.img5_6, R.drawable.img5_7, R.drawable.img5_8, 101, R.drawable.img5_9, R.drawable.img5_10,};
    int[] cat6 = {R.drawable.img6_1, R.drawable.img6_2, 101, R.drawable.img6_3, R.drawable.img6_4, R.drawable.img6_5, R.drawable.img6_6, R.drawable.img6_7, R.drawable.img6_8, 101, R.drawable.img6_9, R.drawable.img6_10,};
    int[] cat7 = {R.drawable.img7_1, R.drawable.img7_2, R.drawable.img7_3, 101, R.drawable.img7_4, R.drawable.img7_5, R.drawable.img7_6, R.drawable.img7_7, R.drawable.img7_8, 101, R.drawable.img7_9, R.drawable.img7_10,};
    int[] cat8 = {R.drawable.img8_1, R.drawable.img8_2, 101, R.drawable.img8_3, R.drawable.img8_4, R.drawable.img8_5, R.drawable.img8_6, R.drawable.img8_7, R.drawable.img8_8, 101, R.drawable.img8_9, R.drawable.img8_10,};


    /**
     * Offline sets: the same 10 images per page in order, with no ad slots.
     */
    int[] cat11 = {R.drawable.img1_1, R.drawable.img1_2, R.drawable.img1_3, R.drawable.img1_4, R.drawable.img1_5, R.drawable.img1_6, R.drawable.img1_7, R.drawable.img1_8, R.drawable.img1_9, R.drawable.img1_10,};
    int[] cat22 = {R.drawable.img2_1, R.drawable.img2_2, R.drawable.img2_3, R.drawable.img2_4, R.drawable.img2_5, R.drawable.img2_6, R.drawable.img2_7, R.drawable.img2_8, R.drawable.img2_9, R.drawable.img2_10,};
    int[] cat33 = {R.drawable.img3_1, R.drawable.img3_2, R.drawable.img3_3, R.drawable.img3_4, R.drawable.img3_5, R.drawable.img3_6, R.drawable.img3_7, R.drawable.img3_8, R.drawable.img3_9, R.drawable.img3_10,};
    int[] cat44 = {R.drawable.img4_1, R.drawable.img4_2, R.drawable.img4_3, R.drawable.img4_4, R.drawable.img4_5, R.drawable.img4_6, R.drawable.img4_7, R.drawable.img4_8, R.drawable.img4_9, R.drawable.img4_10};
    int[] cat55 = {R.drawable.img5_1, R.drawable.img5_2, R.drawable.img5_3, R.drawable.img5_4, R.drawable.img5_5, R.drawable.img5_6, R.drawable.img5_7, R.drawable.img5_8, R.drawable.img5_9, R.drawable.img5_10,};
    int[] cat66 = {R.drawable.img6_1, R.drawable.img6_2, R.drawable.img6_3, R.drawable.img6_4, R.drawable.img6_5, R.drawable.img6_6, R.drawable.img6_7, R.drawable.img6_8, R.drawable.img6_9, R.drawable.img6_10,};
    int[] cat77 = {R.drawable.img7_1, R.drawable.img7_2, R.drawable.img7_3, R.drawable.img7_4, R.drawable.img7_5, R.drawable.img7_6, R.drawable.img7_7, R.drawable.img7_8, R.drawable.img7_9, R.drawable.img7_10,};
    int[] cat88 = {R.drawable.img8_1, R.drawable.img8_2, R.drawable.img8_3, R.drawable.img8_4, R.drawable.img8_5, R.drawable.img8_6, R.drawable.img8_7, R.drawable.img8_8, R.drawable.img8_9, R.drawable.img8_10,};

    /**
     * Uses the fragment's context, so it is meaningful only while the fragment is attached.
     */
    public boolean isOnline() {
        return isOnline(getContext());
    }

    /** The same check for a screen that is not a fragment, such as ImageViewActivity. */
    static boolean isOnline(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline; a network that is still connecting already counts as online.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
            return true;
        else
            return false;
    }

}
