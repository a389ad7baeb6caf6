package com.mivorio.dev400986.app393585;

/**
 * Holds two index values.
 */
public final class IndexHolder {
    /**
     * Static ints that start at 0 and are shared by the whole process.
     */
    static int firstIndex;
    static int secondIndex;
}
