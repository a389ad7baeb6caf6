/*
 * Implements DrawableCache on Picasso's LruCache by storing bitmaps under the decimal string of
 * the int key; for example, key 5 is stored as "5". putDrawable flattens any drawable to a bitmap.
 * getDrawable wraps the stored bitmap in a new BitmapDrawable using the resources of a weakly held
 * context. It therefore returns null once that context has been collected, even if the bitmap is
 * still cached.
 */
package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * A cache of Drawable objects based on Picasso's LruCache.
 *
 */
public final class LruDrawableCache implements DrawableCache{
    private final LruCache lruCache;
    private WeakReference<Context> contextRef = null;
    /**
     * Constructs a new LruDrawableCache.
     * @param context is a reference to a Context to inflate the Drawables in this cache.
     */
    public LruDrawableCache(Context context) {
        // Use LRU implementation for the cache
        lruCache = new LruCache(context);
        contextRef = new WeakReference<Context>(context);
    }
    @Override
    public Drawable getDrawable(int key) {
        Drawable result = null;
        Bitmap cached = lruCache.get(Integer.toString(key));
        Resources res = null;
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                res = context.getResources();
            }
        }
        if (cached != null && res != null) {
            result = new BitmapDrawable(res, cached);
        }
        return result;
    }
    @Override
    public void putDrawable(int key, Drawable value) {
        Bitmap bitmapValue = null;
        if (value instanceof BitmapDrawable) {
            bitmapValue = ((BitmapDrawable)value).getBitmap();
        } else {
            // Render other Drawables into a Bitmap to cache them
            int intrinsicWidth = value.getIntrinsicWidth();
            // A drawable with no intrinsic size reports -1, so it gets a 1x1 bitmap; createBitmap
            // rejects zero or negative dimensions.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            int intrinsicHeight = value.getIntrinsicHeight();
            if (intrinsicHeight <= 0) {
                intrinsicHeight = 1;
            }
            bitmapValue = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmapValue);
            value.setBounds(0, 0, c.getWidth(), c.getHeight());
            value.draw(c);
        }
        if (bitmapValue != null) {
            lruCache.set(Integer.toString(key), bitmapValue);
        }
    }
    @Override
    public boolean containsDrawable(int key) {
        // Checks the bitmap store only, so it can return true while getDrawable returns null for
        // lack of resources.
        return lruCache.get(Integer.toString(key)) != null;
    }
}
