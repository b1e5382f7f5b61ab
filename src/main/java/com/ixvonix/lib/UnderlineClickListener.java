/*
 * Dispatches on a fixed action number and casts owner to the screen type that number belongs to,
 * so an owner of the wrong type throws ClassCastException on click. Numbers without a case do
 * nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.fragment.CheckInRewardDialog;

/** Click listeners of several screens, told apart by their number (each screen adds its cases). */
public final class UnderlineClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public UnderlineClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         // dismissAllowingStateLoss does not throw IllegalStateException when the tap comes after
         // the host has saved its state.
         case 20: // DailyCalendarDialog's close button
            ((DailyCalendarDialog) owner).dismissAllowingStateLoss();
            break;
         case 21:
            // CheckInRewardDialog's "just claim" link.
            ClaimClickListener.claimCheckIn((CheckInRewardDialog) owner, 1);
            break;
         default:
            break;
      }
   }
}
