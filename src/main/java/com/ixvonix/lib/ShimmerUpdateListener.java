/*
 * Turns animator frames into view changes for a screen chosen by the action number. Only case 3
 * acts, rotating DiamondRewardFinishActivity's light image.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

/** Animator update listeners of several screens, told apart by their number. */
public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final Object owner;
   public final int action;

   public ShimmerUpdateListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      switch (action) {
         case 3: {
            // DiamondRewardFinishActivity: the light behind the reward turns once per pass.
            DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) owner;
            if (activity.ivAnimationLight != null) {
               // The value scales a full turn, so 0.25 gives 90 degrees and 1 gives 360; the cast
               // needs a float animator.
               activity.ivAnimationLight.setRotation(360F * (Float) animator.getAnimatedValue());
            }
            break;
         }
         default:
            break;
      }
   }
}
