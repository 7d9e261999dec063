/*
 * Builds a ViewPager whose adapter creates AllFragment.newInstance(position) for pages 0 to 7. It
 * also adds one options item, and choosing it starts LocalAdActivity.
 */
package com.ixtelin.forwhatsapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The start: AllFragment's eight pages of GIFs in a ViewPager, and a "More Apps" menu item that
 * opens LocalAdActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that page yet, so newInstance runs once per page.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return AllFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                // The count of 8 matches the eight arrays in each of ImageViewActivity's online
                // and offline lists; page indexes run from 0 to 7.
                return 8;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added with a title only, so it gets item id 0; MoreAppsTest finds it as item
        // 0 by title.
        menu.add("More Apps");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected item is not checked, so any item starts LocalAdActivity. Returning true
        // marks the selection as handled.
        startActivity(new Intent(this, LocalAdActivity.class));
        return true;
    }
}
