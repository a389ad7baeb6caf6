/*
 * Keeps Website229650's progressVisible flag and refresh spinner in step with page loads: on when
 * a page starts, off when it finishes.
 */
package com.mivorio.dev400986.app393585;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Website229650 while a page loads.
 */
final class Website229650WebViewClient extends WebViewClient {
    final Website229650 activity;
    private Website229650WebViewClient(Website229650 activity) {
        this.activity = activity;
    }

    Website229650WebViewClient(Website229650 activity, byte unused) {
        this(activity);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is updated before the call, so it already holds the new state while
        // showProgress runs.
        activity.progressVisible = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressVisible = false;
        activity.hideProgress();
    }
}
