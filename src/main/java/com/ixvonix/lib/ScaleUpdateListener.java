/*
 * Applies each animator frame to a screen chosen by the action number. Only case 1 acts,
 * stretching and lifting DiamondRewardFinishActivity's gift image.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

/** Animator update listeners of several screens, told apart by their number. */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final Object owner;
   public final int action;

   public ScaleUpdateListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      switch (action) {
         case 1: {
            // DiamondRewardFinishActivity: the gift bounces between its resting 0.9 and full height.
            DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) owner;
            float value = (Float) animator.getAnimatedValue();
            if (activity.ivAnimationGift != null) {
               // For an animated value of 0.5, a 200-pixel gift is scaled to 0.95 and raised 10
               // pixels; a value of 1 gives full height, raised by a tenth of it.
               activity.ivAnimationGift.setScaleY(0.9F + 0.1F * value);
               activity.ivAnimationGift.setTranslationY(-0.1F * value * activity.ivAnimationGift.getHeight());
            }
            break;
         }
         default:
            break;
      }
   }
}
