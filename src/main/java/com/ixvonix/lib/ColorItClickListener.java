/*
 * Dispatches color-it clicks by action number and casts the untyped owner to the screen of that
 * case. Case 6 is a card event task, 22 is the check-in reward dialog, and 8 is the diamond reward
 * finish screen, whose ad path ends in finishWithReward.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.view.CardEventTaskView;
import com.norsalix.art.activity.fragment.CheckInRewardDialog;

/** Click listeners of several screens, told apart by their number (each screen adds its cases). */
public final class ColorItClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public ColorItClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 6: {
            // A card event task: an unlocked picture opens for painting; a locked one waits for start.
            CardEventTaskView task = (CardEventTaskView) view;
            // The clicked view is itself the task. The picture opens only when the task has a
            // brief and its lock icon is not visible, so both a hidden lock and a gone lock count
            // as unlocked.
            if (task.getTaskBrief() != null && task.getIvLock().getVisibility() != View.VISIBLE) {
               ((CardEventActivity) owner).startTask(task.getTaskBrief());
            }
            break;
         }
         case 22:
            // CheckInRewardDialog's "color it": claims the picture reward.
            ClaimClickListener.claimCheckIn((CheckInRewardDialog) owner, 1);
            break;
         case 8: {
            // DiamondRewardFinishActivity's ad button: a rewarded ad pays three times the diamonds or
            // twice the hints, as the button says; an ad that does not reward leaves the screen open.
            final DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) owner;
            // The loading view stays up until the ad callback, which hides it whether or not the
            // ad rewarded.
            activity.loadingAd.setVisibility(View.VISIBLE);
            activity.adHelper.show(activity, rewarded -> {
               activity.loadingAd.setVisibility(View.GONE);
               if (rewarded) {
                  // Reward type 0 multiplies the base by three and any other type by two. For
                  // example, a base of 10 diamonds gives 30, and a base of 5 hints gives 10.
                  activity.finishWithReward(activity.baseReward * (DiamondRewardFinishActivity.getRewardType() == 0 ? 3 : 2));
               }
            });
            break;
         }
         default:
            break;
      }
   }
}
