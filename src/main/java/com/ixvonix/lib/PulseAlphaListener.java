/*
 * Copies each frame's animated value into a BaseIndicator's alpha, then invalidates the drawable
 * so the next draw uses it.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

/** Sets the pulse's alpha from the animated value and redraws it. */
public final class PulseAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseIndicator indicator;

    public PulseAlphaListener(BaseIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs an int animator such as ValueAnimator.ofInt; a float animator fails this cast.
        indicator.alpha = (Integer) animation.getAnimatedValue();
        indicator.invalidateSelf();
    }
}
