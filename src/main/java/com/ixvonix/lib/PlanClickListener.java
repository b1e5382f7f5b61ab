/*
 * Click handler for the promotion screen, keyed by action number. Action 0 opens the store's
 * privacy policy through UrlHandler with the clicked view's context. Action 1 selects the
 * discounted yearly plan. Other numbers do nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.UrlHandler;

/** HalloweenPromotionActivity's clicks: 0 privacy policy, 1 the yearly card. */
public final class PlanClickListener implements View.OnClickListener {
   public final HalloweenPromotionActivity activity;
   public final int action;

   public PlanClickListener(HalloweenPromotionActivity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 0:
            UrlHandler.INSTANCE.openHalloweenPromotionStorePrivacyPolicyUrl(view.getContext());
            break;
         case 1:
            activity.updateSelectedPlan(SubscriptionPlan.YEARLY_DISCOUNT);
            break;
         default:
            break;
      }
   }
}
