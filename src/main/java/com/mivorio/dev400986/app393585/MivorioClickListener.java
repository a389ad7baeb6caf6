/*
 * Click listener that starts an ACTION_VIEW intent for one fixed web address through the context
 * given at construction, so every view it is attached to opens the same page.
 */
package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer page that the about dialog links when its logo or banner is tapped.
 */
final class MivorioClickListener implements View.OnClickListener {
    final Context context;
    MivorioClickListener(Context c) {
        context = c;
    }
    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/profiles/sampledev")));
    }
}
