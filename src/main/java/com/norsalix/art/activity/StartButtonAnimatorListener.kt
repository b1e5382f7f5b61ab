/*
 * Sets the start button's scale back to 1 when its pulse animation ends. This also runs on cancel,
 * so the button is never left partly scaled.
 */
package com.norsalix.art.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Leaves the start button at full size when its pulses end. */
class StartButtonAnimatorListener(private val activity: CardEventActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.vgStart.scaleX = 1f
        activity.vgStart.scaleY = 1f
    }
}
