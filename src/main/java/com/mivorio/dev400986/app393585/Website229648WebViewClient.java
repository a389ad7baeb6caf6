/*
 * Keeps Website229648's progressVisible flag and refresh spinner in step with page loads: on when
 * a page starts, off when it finishes.
 */
package com.mivorio.dev400986.app393585;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner of Website229648 while a page loads.
 */
final class Website229648WebViewClient extends WebViewClient {
    final Website229648 activity;
    private Website229648WebViewClient(Website229648 activity) {
        this.activity = activity;
    }

    Website229648WebViewClient(Website229648 activity, byte unused) {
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
