/*
 * Each listener is built with the number of its role, and onClick switches on that number alone,
 * so one class serves both the close button and the plan card.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionActivity;

/** HalloweenPromotionActivity's clicks: 0 close, 1 the Halloween yearly card. */
public final class PromotionClickListener implements View.OnClickListener {
   public final HalloweenPromotionActivity activity;
   public final int action;

   public PromotionClickListener(HalloweenPromotionActivity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 0:
            activity.finish();
            break;
         case 1:
            activity.updateSelectedPlan(SubscriptionPlan.YEARLY_DISCOUNT_3999);
            break;
         // Unknown numbers are ignored rather than failing.
         default:
            break;
      }
   }
}
