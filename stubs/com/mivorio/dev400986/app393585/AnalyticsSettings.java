/*
 * Stand-in for the analytics service's settings, which are not part of this app.
 * It only logs the event.
 */
package com.mivorio.dev400986.app393585;

import android.util.Log;

/**
 * Logs that the analytics settings were read.
 */
final class AnalyticsSettings {
    static void init() {
        Log.d("AnalyticsSettings", "init");
    }
}
