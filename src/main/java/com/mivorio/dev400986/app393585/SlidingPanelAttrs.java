package com.mivorio.dev400986.app393585;

/**
 * The styleable attributes that SlidingPanel reads.
 */
final class SlidingPanelAttrs {
    static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
