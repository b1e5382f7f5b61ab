/*
 * Implements every AnimationListener callback as a no-op, so it can be passed wherever a listener
 * is required but no reaction is wanted.
 */
package com.ixvonix.lib;

import android.view.animation.Animation;

/** An animation listener that does nothing. */
public final class EmptyAnimationListener implements Animation.AnimationListener {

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
