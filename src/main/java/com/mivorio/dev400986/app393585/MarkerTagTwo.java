package com.mivorio.dev400986.app393585;

/**
 * A second empty marker object.
 */
public final class MarkerTagTwo {
    private MarkerTagTwo() {
    }

    /**
     * Package-level way into the private constructor. The byte argument is ignored.
     */
    MarkerTagTwo(byte unused) {
        this();
    }
}
