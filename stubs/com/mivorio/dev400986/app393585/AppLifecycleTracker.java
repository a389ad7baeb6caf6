/*
 * Stand-in for the analytics service's activity tracker, which is not part of this app.
 * Each call only logs its event.
 */
package com.mivorio.dev400986.app393585;

import android.app.Activity;
import android.util.Log;

/**
 * Logs the lifecycle events of the web section screens.
 */
final class AppLifecycleTracker {
    private static final String TAG = "AppLifecycleTracker";

    static void onStart() {
        Log.d(TAG, "onStart");
    }

    static void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity.getLocalClassName());
    }

    static void beforePause() {
        Log.d(TAG, "beforePause");
    }

    static void onPause() {
        Log.d(TAG, "onPause");
    }

    static void onStop() {
        Log.d(TAG, "onStop");
    }

    static void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    static void onBackPressed(Activity activity) {
        Log.d(TAG, "onBackPressed " + activity.getLocalClassName());
    }
}
