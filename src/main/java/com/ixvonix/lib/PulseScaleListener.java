/*
 * Copies each frame's animated value into a BaseIndicator's scale, then invalidates the drawable
 * so the next draw uses it.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

/** Sets the pulse's scale from the animated value and redraws it. */
public final class PulseScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseIndicator indicator;

    public PulseScaleListener(BaseIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Needs a float animator such as ValueAnimator.ofFloat; an int animator fails this cast.
        indicator.scale = (Float) animation.getAnimatedValue();
        indicator.invalidateSelf();
    }
}
