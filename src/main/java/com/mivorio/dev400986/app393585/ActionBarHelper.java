/*
 * Helpers shared by the section screens for their action bar: reading and setting its navigation
 * mode, showing the icon as a tappable home button, and acting on the home and about menu items.
 * The navigation-mode calls tolerate a missing bar, while setupHomeIcon expects a non-null one.
 * handleOptionsItem either returns to the dashboard or opens dialog 0, and tells the caller
 * whether it consumed the item.
 */
package com.mivorio.dev400986.app393585;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar of the web section screens and handles its home and about items.
 */
final class ActionBarHelper {

    /**
     * @return the navigation mode of the activity's action bar, or standard when it has none.
     */
    static int getNavigationMode(SherlockActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        return bar != null ? bar.getNavigationMode() : ActionBar.NAVIGATION_MODE_STANDARD;
    }

    /**
     * Shows the icon as an enabled home button, with or without the up arrow.
     */
    static void setupHomeIcon(ActionBar bar, boolean homeAsUp, Drawable icon) {
        bar.setIcon(icon);
        bar.setHomeButtonEnabled(true);
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /**
     * Sets the navigation mode; a null bar is ignored.
     */
    static void setupNavigation(ActionBar bar, int mode) {
        if (bar != null) {
            bar.setNavigationMode(mode);
        }
    }

    /**
     * Sets the navigation mode again when the screen is shown.
     */
    static void updateNavigation(ActionBar bar, int mode) {
        // The same null rule as setupNavigation applies, since this only delegates to it.
        setupNavigation(bar, mode);
    }

    /**
     * Home goes back to the dashboard and about shows dialog 0.
     * @return true if the item was handled.
     */
    static boolean handleOptionsItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(activity, Dashboard_000.class);
                // CLEAR_TOP finishes the screens above an existing dashboard in the task and
                // brings that dashboard forward, rather than stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return true;
            case R.id.about:
                // The activity's dialog creation must handle id 0.
                activity.showDialog(0);
                return true;
            default:
                return false;
        }
    }
}
