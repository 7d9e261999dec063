/*
 * Feeds a GridView from an array of drawable IDs. Each entry equal to 101 becomes a native ad row
 * that is filled later, when its ad finishes loading; every other entry becomes an image cell
 * loaded through Glide. getItemViewType returns the position and getViewTypeCount the item count,
 * so the grid hands back a recycled row only to the position that created it, and such a row is
 * returned unchanged. The context must be an Activity, because getView casts it to get an
 * inflater.
 */
package com.ixtelin.forwhatsapp;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class Grid_Adapter extends BaseAdapter {

    NativeAd nativeAd;
    private AdChoicesView adChoicesView;
    private Context context;
    /**
     * Stored by reference, not copied; getCount and getView both index it by grid position.
     */
    private final int[] images;
    public Grid_Adapter(Context context, int[] images) {
        super();
        this.context = context;
        this.images = images;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RecordHolder holder = new RecordHolder();
        if (row == null) {
            Activity activity = (Activity) context;

            LayoutInflater inflater = activity.getLayoutInflater();
            // 101 is the slot marker used in AllFragment's online arrays; any other value is
            // treated as a drawable resource ID.
            if (images[position] == 101) {
                row = inflater.inflate(R.layout.ad_unit_scroll, parent, false);
                // The field is replaced for every ad row created; each row's listener fills the row
                // from the ad that it loaded.
                nativeAd = new NativeAd(context, Anty_const.FB_NATIVE_PUB_ID);
                // The anonymous listener runs after getView has returned and can capture only
                // final locals, so the holder and the row are copied into final variables.
                final RecordHolder finalHolder = holder;
                final View finalRow = row;
                nativeAd.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                    }

                    // Runs asynchronously once this row's ad loads, and fills the views of the row
                    // that requested it through the captured finalRow.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        NativeAd nativeAd = (NativeAd) ad;
                        // Create native UI using the ad metadata.
                        finalHolder.adView = (LinearLayout) finalRow.findViewById(R.id.ad_unit);
                        ImageView nativeAdIcon = (ImageView) finalRow.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = (TextView) finalRow.findViewById(R.id.native_ad_title);
                        TextView nativeAdBody = (TextView) finalRow.findViewById(R.id.native_ad_body);
                        MediaView nativeAdMedia = (MediaView) finalRow.findViewById(R.id.native_ad_media);
                        TextView nativeAdSocialContext = (TextView) finalRow.findViewById(R.id.native_ad_social_context);
                        Button nativeAdCallToAction = (Button) finalRow.findViewById(R.id.native_ad_call_to_action);

                        // Setting the Text.
                        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        nativeAdTitle.setText(nativeAd.getAdTitle());
                        nativeAdBody.setText(nativeAd.getAdBody());

                        // Downloading and setting the ad icon.
                        NativeAd.Image adIcon = nativeAd.getAdIcon();
                        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                        nativeAdMedia.setNativeAd(nativeAd);

                        // Add the Adchoices icon
                        if (adChoicesView == null) {
                            // The AdChoices view is kept in a field, so it is built and inserted
                            // at index 0 of the first row whose ad loads; rows that load later
                            // find it already set and skip this step.
                            adChoicesView = new AdChoicesView(context, nativeAd, true);
                            finalHolder.adView.addView(adChoicesView, 0);
                        }
                        // Registers the ad container so that taps on it go to the ad network.
                        nativeAd.registerViewForInteraction(finalHolder.adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                    }
                });
                // Request an ad
                nativeAd.loadAd();
            } else {

                row = inflater.inflate(R.layout.grid_adapter, parent, false);
                holder.imageItem = (ImageView) row.findViewById(R.id.img_grid);
                // The tag lets the recycled branch below get this holder back without calling
                // findViewById again.
                row.setTag(holder);
                // Glide loads the resource off the main thread, caches the source data on disk and
                // cross-fades the image in.
                Glide.with(context).load(images[position]).diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().into(holder.imageItem);

            }


        } else {
            holder = (RecordHolder) row.getTag();
        }


        return row;


    }
    /**
     * Per-row view references: imageItem is filled for image cells and adView inside the ad
     * listener.
     */
    static class RecordHolder {
        ImageView imageItem;
        LinearLayout nativeAdContainer;
        LinearLayout adView;

    }
    @Override
    public int getViewTypeCount() {
        // Gives every position its own view type so that an ad row is never recycled as an image
        // cell, or the other way round.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Click handlers work from the position alone, so no item object or ID is provided.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


}
