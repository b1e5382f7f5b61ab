package com.ixvonix.lib;

import android.view.View;

/** Click listeners of several screens, told apart by their number (each screen adds its cases). */
public final class ActionClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public ActionClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 7:
            // HalloweenPromotionActivity's remove-ads card: the discounted product inside the Halloween interval
            ((com.norsalix.art.activity.HalloweenPromotionActivity) owner).startPurchase(
                  com.norsalix.art.model.HalloweenActivityInterval.Companion.isInHalloweenIAPInterval() ? "5.99usd_removeads" : "6.99_remove_ads", "inapp");
            break;
         default:
            break;
      }
   }
}
