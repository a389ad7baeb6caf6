/*
 * Carries a freshly loaded drawable from the background loader to the handler's thread and passes
 * it to the task's callback, doing nothing when the task has no callback.
 */
package com.mivorio.dev400986.app393585;

import android.graphics.drawable.Drawable;

final class DeliverDrawableRunnable implements Runnable {
    final LoadTask task;
    final LoadRunnable loadRunnable;
    final Drawable drawable;
    DeliverDrawableRunnable(LoadRunnable runnable, LoadTask loadtask, Drawable drawableloaded) {
        loadRunnable = runnable;
        task = loadtask;
        drawable = drawableloaded;
    }
    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.onDrawableLoaded(drawable);
        }
    }
}
