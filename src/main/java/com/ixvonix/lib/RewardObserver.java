/*
 * Routes live-data changes to a screen by the action number. Case 3 shows the new value in
 * DiamondRewardFinishActivity's diamond count; other numbers are ignored.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

/** Live-data observers of several screens, told apart by their number (each screen adds its cases). */
public final class RewardObserver implements Observer<Object> {
   public final Object owner;
   public final int action;

   public RewardObserver(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onChanged(Object value) {
      switch (action) {
         case 3: {
            // DiamondRewardFinishActivity: the diamond total under the reward.
            DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) owner;
            if (activity.tvDiamondCount != null) {
               // String.valueOf accepts any value type, and a null value shows as the text "null".
               activity.tvDiamondCount.setText(String.valueOf(value));
            }
            break;
         }
         default:
            break;
      }
   }
}
