/*
 * Background loop of ThumbnailLoader that drains pendingTasks from the front. For each task it
 * either posts a cached drawable, or loads one from the icon TypedArray, stores it in the cache
 * and posts it. Delivery always goes through the loader's handler, so callbacks run on the
 * handler's thread rather than the loader thread. When the TypedArray reference has been cleared
 * or collected, it asks the loader to reload icons from the context's resources before reading.
 */
package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * A Runnable to load drawables in a Thread.
 */
final class LoadRunnable implements Runnable {
    final ThumbnailLoader loader;
    private LoadRunnable(ThumbnailLoader loader) {
        this.loader = loader;
    }

    LoadRunnable(ThumbnailLoader loader, byte unused) {
        this(loader);
    }

    @Override
    public void run() {
        // Locking on this runnable serialises every thread that runs it, since ThumbnailLoader
        // hands this same instance to each new Thread it creates.
        synchronized (this) {
            while (loader.pendingTasks.size() > 0) {
                LoadTask next = loader.pendingTasks.remove(0);
                if (next != null) {
                    if (loader.cache.containsDrawable(next.position) && (loader.cache.getDrawable(next.position) != null)) {
                        // Optimize for the case that the Drawable is already cached
                        loader.handler.post(new DeliverCachedRunnable(this,next));
                    } else {
                        Context context = null;
                        if (loader.contextRef != null) {
                            context = loader.contextRef.get();
                        }
                        TypedArray icons = null;
                        if (loader.typedArrayRef != null) {
                            icons = loader.typedArrayRef.get();
                        }
                        if (icons == null && context != null) {
                            // Try to restore the icons
                            loader.reloadIcons(context.getResources());
                            if (loader.typedArrayRef != null) {
                                icons = loader.typedArrayRef.get();
                            }
                        }
                        // Positions are accepted only when in [0, icons.length()) and below
                        // 0xFFFFFF. For example, with 12 icons a task for position 12 is skipped
                        // and its callback is not called.
                        if (context != null && icons != null && next != null && next.position >= 0 && next.position < 0xFFFFFF && next.position < icons.length()) {
                            Drawable next_image = null;
                            try {
                                next_image = icons.getDrawable(next.position);
                                if (next_image != null) {
                                    // Caching before posting lets a later getView for the same
                                    // position find the drawable without queuing another task.
                                    loader.cache.putDrawable(next.position, next_image);
                                    loader.handler.post(new DeliverDrawableRunnable(this,next,next_image));
                                }
                            } catch (Resources.NotFoundException e) {
                                // Icons that cannot be found are skipped.
                            }
                        }
                    }
                }
            }
        }
    }
}
