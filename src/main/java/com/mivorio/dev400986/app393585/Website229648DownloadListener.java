/*
 * Hands each download URL reported by the WebView to the system as an ACTION_VIEW intent, started
 * from Website229648.
 */
package com.mivorio.dev400986.app393585;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the links that Website229648's WebView cannot show to the system.
 */
final class Website229648DownloadListener implements DownloadListener {
    final Website229648 activity;
    Website229648DownloadListener(Website229648 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used; the user agent, MIME type and length are ignored.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
