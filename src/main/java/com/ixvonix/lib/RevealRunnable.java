/*
 * Runs deferred view work for a screen chosen by the action number. Only case 9 acts; it casts the
 * owner to DiamondRewardFinishActivity and grows its title sideways.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

/** Posted runnables of several screens, told apart by their number. */
public final class RevealRunnable implements Runnable {
   public final Object owner;
   public final int action;

   public RevealRunnable(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void run() {
      switch (action) {
         case 9: {
            // DiamondRewardFinishActivity: the laid-out title unfolds from its centre.
            DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) owner;
            if (activity.tvTitle != null) {
               // A pivot at half the width makes the scale open out from the middle; a 100-pixel
               // title, for example, gets a pivot of 50.
               activity.tvTitle.setPivotX(activity.tvTitle.getWidth() / 2F);
               activity.tvTitle.setScaleX(0F);
               activity.tvTitle.animate().scaleX(1F).setDuration(500L).start();
            }
            break;
         }
         default:
            break;
      }
   }
}
