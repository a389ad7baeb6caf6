package com.mivorio.dev400986.app393585;

import android.content.Context;

/**
 * A single-method interface. Implementations return an array of class names for a Context.
 */
public interface ClassNameProvider {

    /**
     * Provide an array of class names.
     */
     String[] getClassNamesArray(Context context);
}
