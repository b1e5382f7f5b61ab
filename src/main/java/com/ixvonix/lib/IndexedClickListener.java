/*
 * Click handler for the promotion screen, keyed by action number. Action 10 selects the discounted
 * monthly plan, and the activity's updateSelectedPlan does the rest. Any other number is ignored.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionActivity;

/** HalloweenPromotionActivity's clicks: 10 the monthly card. */
public final class IndexedClickListener implements View.OnClickListener {
   public final HalloweenPromotionActivity activity;
   public final int action;

   public IndexedClickListener(HalloweenPromotionActivity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 10:
            activity.updateSelectedPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
            break;
         default:
            break;
      }
   }
}
