package com.mivorio.dev400986.app393585;

import android.view.ViewTreeObserver;
import android.widget.GridView;

/**
 * Sets the number of grid columns once the grid has been laid out
 * and its width is known.
 */
final class GridColumnsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Dashboard_000 activity;
    GridColumnsLayoutListener(Dashboard_000 a) {
        activity = a;
    }
    @Override
    public void onGlobalLayout() {
        GridView gv = (GridView)activity.findViewById(R.id.gridview);
        // When the grid is not found, the listener stays registered and tries again on the next
        // layout pass.
        if (gv == null) {
            return;
        }
        // The listener is removed on the first pass that finds the grid. The column count is set
        // once and not updated on later size changes.
        gv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Width is in pixels. For example, 1080 gives 3 columns and 720 gives 2.
        if (gv.getWidth() > 1000) {
            gv.setNumColumns(3);
        } else {
            gv.setNumColumns(2);
        }
    }
}
