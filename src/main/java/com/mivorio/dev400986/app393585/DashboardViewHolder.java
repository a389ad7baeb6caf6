package com.mivorio.dev400986.app393585;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Optimized access to the views in the dashboard.
 * By using a ViewHolder pattern the views are not
 * looked up with findViewById() each time a row is
 * redrawn.
 */
final class DashboardViewHolder {
    /**
     * Any of these views stays null if the row layout lacks that id. getView checks each one.
     */
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbnailView = null;
    /** @noinspection UnusedDeclaration*/
    int position = 0;
}
