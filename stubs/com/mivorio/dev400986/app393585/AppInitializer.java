/*
 * Stand-in for the analytics service's start-up call, which is not part of this app.
 * It only logs the event.
 */
package com.mivorio.dev400986.app393585;

import android.app.Activity;
import android.util.Log;

/**
 * Logs that a web section screen was created.
 */
final class AppInitializer {
    static void initialize(Activity activity) {
        Log.d("AppInitializer", "initialize " + activity.getLocalClassName());
    }
}
