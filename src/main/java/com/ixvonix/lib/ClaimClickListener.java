/*
 * Dispatches clicks by action number to an untyped owner. It also holds the shared check-in claim,
 * which the claim, color-it and double-reward buttons all call. claimCheckIn turns the dialog's
 * key_reward argument into a hint count, multiplies it by times, credits HintManager, then reports
 * to the listener and dismisses.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.fragment.CheckInRewardDialog;

/** Click listeners of several screens, told apart by their number (each screen adds its cases). */
public final class ClaimClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public ClaimClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 20: // DailyCalendarDialog's previous-month button, within the bounds
            ((com.paintColor.calendarview.weiget.CalendarView) owner).lastMonth();
            break;
         case 23:
            // CheckInRewardDialog's claim button.
            claimCheckIn((CheckInRewardDialog) owner, 1);
            break;
         default:
            break;
      }
   }

   /**
    * CheckInRewardDialog's claim: adds the reward type's hints (times over when doubled by an ad),
    * tells the listener and closes. The VIP week and the picture go to the listener alone.
    */
   public static void claimCheckIn(CheckInRewardDialog dialog, int times) {
      Bundle arguments = dialog.getArguments();
      int hints;
      // Missing arguments count as reward type 0, which is 5 hints; types not listed give 0 hints
      // here. For example, type 1 claimed after an ad, with times 2, gives 10 × 2 = 20 hints.
      switch (arguments != null ? arguments.getInt("key_reward") : 0) {
         case 0:
            hints = 5;
            break;
         case 1:
            hints = 10;
            break;
         case 3:
            hints = 1;
            break;
         case 5:
            hints = 3;
            break;
         default:
            hints = 0;
      }
      HintManager.INSTANCE.addRewardHints(hints * times);
      if (dialog.listener != null) {
         dialog.listener.onResult(true);
      }
      // onResult runs before the dismiss and onDismiss after it. The state-loss variant lets the
      // dismiss go through even after the host has saved its state.
      dialog.dismissAllowingStateLoss();
      if (dialog.listener != null) {
         dialog.listener.onDismiss();
      }
   }
}
