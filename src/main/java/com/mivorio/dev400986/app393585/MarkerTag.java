package com.mivorio.dev400986.app393585;

/**
 * An empty marker object.
 */
public final class MarkerTag {
    private MarkerTag() {
    }

    /**
     * Package-level way into the private constructor. The byte argument is ignored.
     */
    MarkerTag(byte unused) {
        this();
    }
}
