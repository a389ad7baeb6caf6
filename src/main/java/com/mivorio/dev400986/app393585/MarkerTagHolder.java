package com.mivorio.dev400986.app393585;

/**
 * Holds the shared MarkerTag instance.
 */
final class MarkerTagHolder {
    /**
     * Created once when this holder class initializes and shared by every user.
     */
    public static final MarkerTag marker = new MarkerTag((byte) 0);
}
