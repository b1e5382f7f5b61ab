/*
 * Routes three taps on the promotion screen by the action number fixed at construction, so one
 * class serves several buttons, and any other number does nothing. Cases 1 and 2 work together:
 * the weekly card sets the screen's selected plan, which the subscribe button then reads.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.UrlHandler;

/** HalloweenPromotionActivity's clicks: 0 terms of service, 1 the weekly card, 2 subscribe to the selected plan. */
public final class StoreClickListener implements View.OnClickListener {
   public final HalloweenPromotionActivity activity;
   public final int action;

   public StoreClickListener(HalloweenPromotionActivity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 0:
            UrlHandler.INSTANCE.openHalloweenPromotionStoreTermsOfUrl(view.getContext());
            break;
         case 1:
            activity.updateSelectedPlan(SubscriptionPlan.WEEKLY);
            break;
         case 2:
            // The purchase uses whatever plan updateSelectedPlan last set, with "subs" as the
            // product type.
            activity.startPurchase(activity.selectedPlan.productId, "subs");
            break;
         default:
            break;
      }
   }
}
