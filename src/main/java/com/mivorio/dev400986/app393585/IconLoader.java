/*
 * Turns a drawable's resource name into the drawable, looking the id up in the app's own package.
 */
package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Looks the app's drawables up by name.
 */
final class IconLoader {

    /**
     * @return the app's drawable with the given name.
     */
    Drawable getIcon(Context context, String name) {
        Resources res = context.getResources();
        // An unknown name yields id 0, and getDrawable throws for it.
        return res.getDrawable(res.getIdentifier(name, "drawable", context.getPackageName()));
    }
}
