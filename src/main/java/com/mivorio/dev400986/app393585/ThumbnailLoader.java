package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * LoadRunnable drains pendingTasks on loaderThread and posts results through handler. Both classes
 * share the cache.
 */
public final class ThumbnailLoader {
    // Handler to post results and Runnable to load thumbnail drawables in background
    final Handler handler;
    final LoadRunnable loaderRunnable;
    WeakReference<Context> contextRef;
    WeakReference<TypedArray> typedArrayRef;
    // Drawable caching.
    final DrawableCache cache;
    // Pending loading tasks
    final ArrayList<LoadTask> pendingTasks;
    // Thread to background icon loading
    Thread loaderThread;
    // Icon loading information
    private int iconArrayId;

    /**
     * Must be constructed on a thread with a Looper. The Handler binds to that thread, and all
     * callbacks run there.
     */
    ThumbnailLoader(DrawableCache imageCache, Context context) {
        // Handler to post callback messages
        handler = new Handler();
        // The thread is only created here. DashboardAdapter.getView starts it, or replaces it once
        // it has terminated.
        loaderRunnable = new LoadRunnable(this, (byte) 0);
        contextRef = null;
        typedArrayRef = null;
        iconArrayId = 0;
        // Thread to background icon loading
        loaderThread = new Thread(loaderRunnable);
        // Drawable caching.
        cache = imageCache;
        // Pending loading tasks
        pendingTasks = new ArrayList<LoadTask>();
        // Icon loading information
        iconArrayId = R.array.activity_000_icons;
        // Context reference for icon loading
        contextRef = new WeakReference<Context>(context);
        // If there are no resources, typedArrayRef stays null. LoadRunnable then reloads the icons
        // from the context on its first miss.
        Resources r = context.getResources();
        if (r != null) {
            // Reference to TypedArray used for icon loading
            typedArrayRef = new WeakReference<TypedArray>(r.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Recycle icons and associated resource memory.  After recycling, drawing
     * the icons will not work.
     */
    public void recycleIcons() {
        // The reference is cleared, so a recycled array is neither read nor recycled again.
        // reloadIcons, or LoadRunnable on its next miss, loads the icons anew.
        if (typedArrayRef != null) {
            TypedArray typedArray = typedArrayRef.get();
            if (typedArray != null) {
                typedArray.recycle();
            }
            typedArrayRef = null;
        }
    }

    /**
     * Reload the icons from the selected resource.
     * @param res is the Resources set to load icons from
     */
    public void reloadIcons(Resources res) {
        // Recycle the old icons first
        recycleIcons();
        // With a null res, the old array has still been recycled and typedArrayRef stays null.
        if (res != null) {
            // Load the icons
            typedArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(iconArrayId));
        }
    }
}
