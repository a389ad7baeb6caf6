/*
 * WebChromeClient that answers each page's geolocation prompt from the owning Website229687's
 * geolocationEnabled flag instead of asking the user.
 */
package com.mivorio.dev400986.app393585;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation requests of Website229687's pages with its geolocationEnabled.
 */
final class Website229687ChromeClient extends WebChromeClient {
    final Website229687 activity;
    private Website229687ChromeClient(Website229687 activity) {
        this.activity = activity;
    }

    Website229687ChromeClient(Website229687 activity, byte unused) {
        this(activity);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Passing false for retain means the answer is not remembered, so later requests come back
        // here and read the flag's current value.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
