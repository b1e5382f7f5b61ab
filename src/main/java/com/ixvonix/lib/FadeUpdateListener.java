/*
 * One animator-update class serves several screens. The action number picks the branch, and the
 * owner is cast to that screen's type. Only action 2 does work; any other number leaves every view
 * untouched.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

/** Animator update listeners of several screens, told apart by their number. */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final Object owner;
   public final int action;

   public FadeUpdateListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      switch (action) {
         case 2: {
            // DiamondRewardFinishActivity: the description, light and reward grow in from scale zero.
            DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) owner;
            // Expects the animator to produce Float values, as an ofFloat animator does. The same
            // value goes to both axes, so the views grow evenly.
            float value = (Float) animator.getAnimatedValue();
            for (View view : new View[]{activity.tvDescription, activity.ivAnimationLight, activity.ivAnimationDiamond}) {
               // Views the activity left null are skipped, so one missing view does not stop the
               // others from scaling.
               if (view != null) {
                  view.setScaleX(value);
                  view.setScaleY(value);
               }
            }
            break;
         }
         default:
            break;
      }
   }
}
