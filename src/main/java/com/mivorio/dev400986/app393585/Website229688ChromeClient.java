/*
 * WebChromeClient that answers each page's geolocation prompt from the owning Website229688's
 * geolocationEnabled flag instead of asking the user.
 */
package com.mivorio.dev400986.app393585;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation requests of Website229688's pages with its geolocationEnabled.
 */
final class Website229688ChromeClient extends WebChromeClient {
    final Website229688 activity;
    private Website229688ChromeClient(Website229688 activity) {
        this.activity = activity;
    }

    Website229688ChromeClient(Website229688 activity, byte unused) {
        this(activity);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false for retain means the answer is not remembered, so later requests come back
        // here and read the flag's current value.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
