/*
 * Starts the app under Robolectric through the package's launcher intent, then prints page 0's
 * grid. It builds every adapter row, runs the work posted to the main thread, and reads back each
 * row's ad title or the drawable Glide was asked to load. MoreAppsTest and PagesTest reuse start,
 * cells and shown.
 */
package com.ixtelin.forwhatsapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here, Robolectric: starts this package's launcher activity as a device would and
 * prints what its first screen shows. Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Starts the activity of the package manager's launch intent for this package. */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity comes from the manifest through the package manager rather than by
        // naming MainActivity. If there is no launcher, the intent is null and getComponent
        // throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the layouts and the
        // ViewPager's first pages exist before any view is looked up.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * What each grid cell shows: the name of the drawable given to Glide, or the ad row's title. All
     * rows are made before any ad loads, as one layout pass of a tall grid makes them.
     */
    static List<String> cells(GridView grid) throws Exception {
        List<View> rows = new ArrayList<>();
        // Passing a null convertView makes a fresh row for each position, so no row is recycled
        // and then overwritten by a later position.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            rows.add(grid.getAdapter().getView(i, null, grid));
        }
        // Runs every task queued on the main looper, such as NativeAd's posted onAdLoaded, so ad
        // rows carry their titles before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> cells = new ArrayList<>();
        for (View row : rows) {
            cells.add(cell(row));
        }
        return cells;
    }

    private static String cell(View row) throws Exception {
        TextView title = (TextView) row.findViewById(R.id.native_ad_title);
        // A row counts as an ad row when it contains native_ad_title. Otherwise it must contain
        // img_grid, or the lookup in shown fails.
        return title != null ? "ad: " + title.getText() : shown((ImageView) row.findViewById(R.id.img_grid));
    }

    /** The resource name of the drawable that Glide was given for the view. */
    static String shown(ImageView view) throws Exception {
        // Glide 3 stores its request as the view's tag, and the request's private model field
        // holds the value given to load(); here that is a drawable resource id.
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        // getResourceEntryName gives the bare name without package or type, for example img1_4.
        return view.getResources().getResourceEntryName((Integer) model.get(view.getTag()));
    }

    @Test
    public void run() throws Exception {
        Activity activity = start();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // ViewPager also builds the neighbouring page, so several grid_mask views exist.
        // findViewById returns the first one in child order, which these tests treat as page 0.
        GridView grid = (GridView) activity.findViewById(R.id.grid_mask);
        System.out.println(activity.getClass().getSimpleName() + ": " + pager.getAdapter().getCount() + " pages; page 0:");
        List<String> cells = cells(grid);
        for (int i = 0; i < cells.size(); i++) {
            System.out.println("  " + i + " " + cells.get(i));
        }
    }
}
