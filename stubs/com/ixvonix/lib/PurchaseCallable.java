// Stand-in for the Play Billing buy-intent request: no Play Store answers it here.
package com.ixvonix.lib;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class PurchaseCallable implements Callable<Bundle> {
   public final String productId;

   public PurchaseCallable(PlayStoreBillingClient client, int apiVersion, String productId, String productType,
                           PurchaseFlowParams params, Bundle extraParams) {
      this.productId = productId;
   }

   /** Answers "billing unavailable" (3). */
   @Override
   public Bundle call() {
      Bundle response = new Bundle();
      response.putInt("RESPONSE_CODE", 3);
      response.putString("DEBUG_MESSAGE", "Billing service unavailable: " + productId);
      return response;
   }
}
