/*
 * Dispatches clicks by action number to an untyped owner: 20 is the check-in dialog's watch-an-ad
 * double claim, and 9 clears EventReportActivity's filter text.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.fragment.CheckInRewardDialog;

/** Click listeners of several screens, told apart by their number. */
public final class DoubleRewardClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public DoubleRewardClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 20: {
            // CheckInRewardDialog's double reward: a rewarded ad claims twice; otherwise the dialog stays.
            final CheckInRewardDialog dialog = (CheckInRewardDialog) owner;
            dialog.progressView.setVisibility(View.VISIBLE);
            // The progress view shows until the ad callback, which hides it whatever the result.
            // Only a rewarded ad claims, with times 2; for example, reward type 0 gives 5 × 2 = 10
            // hints.
            dialog.rewardController.show(dialog.requireActivity(), rewarded -> {
               dialog.progressView.setVisibility(View.GONE);
               if (rewarded) {
                  ClaimClickListener.claimCheckIn(dialog, 2);
               }
            });
            break;
         }
         case 9:
            // EventReportActivity's delete: clearing the filter lists every entry again.
            ((EventReportActivity) owner).etInput.setText("");
            break;
         default:
            break;
      }
   }
}
