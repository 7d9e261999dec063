/*
 * Opens LocalAdActivity the way a user would, through MainActivity's toolbar menu. It checks the
 * 13-icon grid, a store link, the toolbar title and Up button, and that the banner is added only
 * while Anty_const.isActive_adMob is true. The switch is a static field shared by every test in
 * the process, so it is reset after each test.
 */
package com.ixtelin.forwhatsapp;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More Apps screen, opened from the start's menu. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @After
    public void switchOn() {
        // The banner test leaves the switch false, and other classes read the same field, so it is
        // set back to true after every test.
        Anty_const.isActive_adMob = true;
    }

    private LocalAdActivity open() throws Exception {
        MainActivity main = (MainActivity) AppStart.start();
        // AppCompat's action bar is a Toolbar with the id action_bar, and its menu holds the items
        // that onCreateOptionsMenu added.
        Menu menu = ((Toolbar) main.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        assertEquals("More Apps", menu.getItem(0).getTitle());
        // The action goes through onOptionsItemSelected. Robolectric records the started intent
        // instead of launching the activity.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The recorded intent is built and set up here, so LocalAdActivity receives exactly what
        // MainActivity sent.
        return Robolectric.buildActivity(LocalAdActivity.class, intent).setup().get();
    }

    @Test
    public void iconsOpenTheirStorePagesAndUpCloses() throws Exception {
        LocalAdActivity local = open();
        GridView grid = (GridView) local.findViewById(R.id.grid_mask);
        // These rows have no native_ad_title, so cells reports each icon's drawable name.
        assertEquals(13, grid.getAdapter().getCount());
        List<String> cells = AppStart.cells(grid);
        assertEquals("gifbirthdaysticker", cells.get(0));
        assertEquals("ringtonecutter", cells.get(12));

        // The child index equals the position only while the grid is at the top. The store intent
        // is recorded, not resolved, so no store app is needed.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        Intent store = shadowOf(local).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=ixtelin.sticker.forwhatsapp", store.getDataString());
        // The flags are compared exactly, so any additional flag would fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, store.getFlags());

        Toolbar toolbar = (Toolbar) local.findViewById(R.id.anim_toolbar);
        assertEquals("More Apps by Sample Studio", toolbar.getTitle());
        // Every ImageButton child is clicked, which includes the navigation (Up) button, so no id
        // for it is needed.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(local.isFinishing());
    }

    @Test
    public void bannerFollowsTheSwitchAndTheIconsShowEitherWay() throws Exception {
        // Each pass opens a fresh MainActivity and LocalAdActivity so the switch is read at
        // creation. With the switch on, the holder is expected to contain exactly one AdView; with
        // it off, the holder is expected to be empty.
        for (boolean on : new boolean[] {true, false}) {
            Anty_const.isActive_adMob = on;
            LocalAdActivity local = open();
            ViewGroup holder = (ViewGroup) local.findViewById(R.id.adView);
            assertEquals(on ? 1 : 0, holder.getChildCount());
            assertEquals(on, holder.getChildCount() > 0 && holder.getChildAt(0) instanceof AdView);
            // Icons are expected to be laid out in both cases, whether or not the banner is
            // present.
            assertTrue(((GridView) local.findViewById(R.id.grid_mask)).getChildCount() > 0);
        }
    }
}
