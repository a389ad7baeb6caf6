/*
 * Keeps Website229688's showProgress flag and refresh spinner in step with page loads: on when a
 * page starts, off when it finishes.
 */
package com.mivorio.dev400986.app393585;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Website229688 while a page loads.
 */
final class Website229688ViewClient extends WebViewClient {
    final Website229688 activity;
    private Website229688ViewClient(Website229688 activity) {
        this.activity = activity;
    }

    Website229688ViewClient(Website229688 activity, byte unused) {
        this(activity);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is updated before the call, so it already holds the new state while
        // showRefreshProgress runs.
        activity.showProgress = true;
        activity.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.showProgress = false;
        activity.hideRefreshProgress();
    }
}
