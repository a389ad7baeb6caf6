package com.mivorio.dev400986.app393585;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Applies loaded drawables to ImageView when the correct ImageView is available.
 */
public final class DrawableViewCallback implements DrawableCallback {
    /**
     * A soft reference lets a pending load not keep the ImageView alive. get() returns null once
     * the reference is cleared.
     */
    private final SoftReference<ImageView> viewRef;
    private final int expectedTag;

    /**
     * Creates a new DrawableViewCallback.
     * @param view is the ImageView to receive the Drawable.
     * @param tag is a tag to uniquely identify the ImageView for synchronization.
     */
    public DrawableViewCallback(ImageView view, int tag) {
        viewRef = new SoftReference<ImageView>(view);
        expectedTag = tag;
    }
    @Override
    public void onDrawableLoaded(Drawable result) {
        ImageView view = viewRef.get();
        if (view != null) {
            // Verify that this ImageView is still in use for this icon.
            Object tag = view.getTag();
            // Rows are recycled, so the view may now belong to another position. Only a matching
            // Integer tag receives the drawable. Clearing the tag turns any later delivery into a
            // no-op.
            if ((tag != null) && (tag instanceof Integer) && (((Integer)tag) == expectedTag)) {
                // Set the view tag to null to prevent further attempts to load the image.
                view.setTag(null);
                // Set the Drawable for the ImageView
                view.setImageDrawable(result);
            }
        }
    }
}
