/*
 * Acts only when an animation ends: it sets the gift image to GONE so the image stops taking
 * space. Start and repeat events fall to the adapter's empty defaults.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

/** DiamondRewardFinishActivity: when the gift's bounce ends the gift opens (hides) for the reward. */
public final class SequenceAnimatorListener extends AnimatorListenerAdapter {
   public final DiamondRewardFinishActivity activity;

   public SequenceAnimatorListener(DiamondRewardFinishActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      if (activity.ivAnimationGift != null) {
         activity.ivAnimationGift.setVisibility(View.GONE);
      }
   }
}
