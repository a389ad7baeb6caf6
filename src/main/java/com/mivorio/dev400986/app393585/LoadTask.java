package com.mivorio.dev400986.app393585;

/**
 * A task to load a drawable into a cache.
 */
final class LoadTask {
    /**
     * position is both the index into the icon TypedArray and the cache key.
     */
    public int position;
    public DrawableCallback callback;
    final ThumbnailLoader loader;
    private LoadTask(ThumbnailLoader loader) {
        this.loader = loader;
    }

    LoadTask(ThumbnailLoader loader, byte unused) {
        this(loader);
    }
}
