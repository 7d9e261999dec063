/*
 * Reads "select" to choose one of eight category arrays and "position" to choose the drawable
 * inside it, and has Glide draw that drawable into img_gif. The online or offline set of arrays is
 * chosen by a fresh connectivity check when the screen is created; a missing extra counts as 0.
 */
package com.ixtelin.forwhatsapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows the GIF tapped in AllFragment's grid. "position" is the raw grid index, so the drawable is
 * taken from the same array that the page "select" showed: online with its ad slots, or offline.
 */
public class ImageViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        // The fragment is created only to read its cat arrays and is never added to a screen.
        AllFragment page = new AllFragment();
        int[][] online = {page.cat1, page.cat2, page.cat3, page.cat4, page.cat5, page.cat6, page.cat7, page.cat8};
        int[][] offline = {page.cat11, page.cat22, page.cat33, page.cat44, page.cat55, page.cat66, page.cat77, page.cat88};
        // The online arrays hold an entry at each ad slot, so grid positions line up with them.
        // For example, position 4 on page 0 gives img1_4 online but img1_5 offline, as PagesTest
        // checks.
        int[] images = (AllFragment.isOnline(this) ? online : offline)[getIntent().getIntExtra("select", 0)];
        ImageView image = (ImageView) findViewById(R.id.img_gif);
        // DiskCacheStrategy.SOURCE keeps only the original resource data in Glide's disk cache,
        // and crossFade fades the image in once it is decoded.
        Glide.with(this).load(images[getIntent().getIntExtra("position", 0)]).diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().into(image);
    }
}
