/*
 * Runs on the loader's handler thread to hand an already cached drawable to the task's callback.
 * It reads the cache at delivery time and skips a null result.
 */
package com.mivorio.dev400986.app393585;

import android.graphics.drawable.Drawable;

final class DeliverCachedRunnable implements Runnable {
    final LoadTask task;
    final LoadRunnable loadRunnable;
    DeliverCachedRunnable(LoadRunnable runnable, LoadTask loadtask) {
        loadRunnable = runnable;
        task = loadtask;
    }
    @Override
    public void run() {
        if (task.callback != null) {
            Drawable cached = loadRunnable.loader.cache.getDrawable(task.position);
            if (cached != null) {
                task.callback.onDrawableLoaded(cached);
            }
        }
    }
}
