/*
 * Shows a grid of other apps, and each tapped cell opens that app's store page. The arrays name,
 * pkg and icon line up by index and hold 13 entries each; icon feeds the grid and pkg is looked up
 * by the tapped position. The screen also adds a smart banner when the AdMob flag is on, and it
 * closes when the toolbar's up button is pressed.
 */
package com.ixtelin.forwhatsapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class LocalAdActivity extends AppCompatActivity {

	public static String[] name = {"Gif Birthday Sticker", "Gif Good Morning Sticker", "Gif Sticker For Whatsapp", "Gif Good Night Sticker", "Gif Love Sticker", "Gif Good Morning Collection", "Gif Love Collection", "Gif Good Night Collection",
            "Gif Valentines Day Collection", "Gif Birthday Collection", "Gif New Year Collection", "My Photo Music Player", "Mp3 Cutter - Ringtone Maker"};
	/**
	 * Must keep the same length and order as icon, because the click handler indexes pkg by grid
	 * position.
	 */
	public static String[] pkg = {"ixtelin.birthday.stickers", "ixtelin.goodmorning.stickers", "ixtelin.sticker.forwhatsapp", "ixtelin.goodnight.stickers", "ixtelin.love.stickers", "com.ixtelin.goodmorning", "com.giflove.collection", "com.ixtelin.goodnight",
            "com.ixtelin.valentinesday.collection2017","com.gifbirthday.collection","com.gifnewyear.collection", "com.myphoto.musicplayer","com.mr.ringcutter" };
	int[] icon = {R.drawable.gifbirthdaysticker, R.drawable.gifgoodmorningsticker, R.drawable.gifstickerforwhatsapp, R.drawable.gifgoodnightsticker, R.drawable.giflovesticker, R.drawable.gifgoodmorning, R.drawable.giflovecollection,
            R.drawable.gifgoodnight, R.drawable.gifvalentineday,R.drawable.gifbirthdaycollection,R.drawable.gifnewyearcollection,R.drawable.musicplayer,R.drawable.ringtonecutter };


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_local_ad);

		final GridView grid_mask = (GridView) findViewById(R.id.grid_mask);
        // icon has no 101 entry, so Grid_Adapter renders every cell as an image and none as an ad
        // row.
        grid_mask.setAdapter(new Grid_Adapter(this, icon));

		Toolbar toolbar = (Toolbar) findViewById(R.id.anim_toolbar);
		setSupportActionBar(toolbar);
		// The up arrow sends android.R.id.home, which onOptionsItemSelected handles by finishing
		// this activity.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("More Apps by Sample Studio");
        if (Anty_const.isActive_adMob) {
            AdView adView;
            // Any exception during banner setup, such as R.id.adView not being a RelativeLayout,
            // is printed and the screen carries on without a banner.
            try {
                adView = new AdView(this);
                // A smart banner matches the screen width and picks its height from the device
                // size.
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(Anty_const.BANNER_AD_PUB_ID);
                RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
                layout.addView(adView);

                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
		grid_mask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
			                        int position, long id) {
				// Open the selected app's Play Store page
				final String appPackageName = pkg[position];
				// Builds a view intent for the store's web details page of the tapped package; the
				// system resolves it to the store app or to a browser.
				Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName));
				rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// NEW_TASK starts the store page in its own task rather than on top of this app's
				// back stack.
				rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				LocalAdActivity.this.startActivity(rateIntent);
			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
