/*
 * Animation listener tied to one SlidingPanel through its panel field; its start, end and repeat
 * callbacks leave both the animation and the panel untouched.
 */
package com.mivorio.dev400986.app393585;

import android.view.animation.Animation;

/**
 * Listens to the animation of a SlidingPanel.
 */
final class SlidingPanelAnimationListener implements Animation.AnimationListener {
    final SlidingPanel panel;
    SlidingPanelAnimationListener(SlidingPanel p) {
        panel = p;
    }
    @Override
    public void onAnimationStart(Animation animation) {
    }
    @Override
    public void onAnimationEnd(Animation animation) {
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
