package com.mivorio.dev400986.app393585;

/**
 * Holds the shared MarkerTagTwo instance.
 */
final class MarkerTagTwoHolder {
    /**
     * Created once when this holder class initializes and shared by every user.
     */
    public static final MarkerTagTwo marker = new MarkerTagTwo((byte) 0);
}
