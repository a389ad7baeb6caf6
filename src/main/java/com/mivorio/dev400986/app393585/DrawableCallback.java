package com.mivorio.dev400986.app393585;

import android.graphics.drawable.Drawable;

/**
 * Provides access to a Drawable loaded in a background task.
 * @see ThumbnailLoader
 */
public interface DrawableCallback{
    /**
     * Provide the Drawable created by a background task.
     * @param result is the processed image.
     */
    void onDrawableLoaded(Drawable result);
}
