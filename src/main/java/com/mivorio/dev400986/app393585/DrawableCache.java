package com.mivorio.dev400986.app393585;

import android.graphics.drawable.Drawable;

/**
 * Cache of Drawable items keyed by arbitrary integer.
 */
public interface DrawableCache{
    /**
     * Gets a cached Drawable.
     * @param key is the key to access it.
     * @return a Drawable, or null if there is none.
     */
    Drawable getDrawable(int key);
    /**
     * Store a Drawable in the cache.
     * @param key is the key used to access it.
     * @param value is the object to be cached.
     */
    void putDrawable(int key, Drawable value);
    /**
     * Detect if this cache contains a Drawable.
     * @param key is the key used to access the Drawable.
     * @return true if the cache already contains an object identified by key.
     */
    boolean containsDrawable(int key);
}
