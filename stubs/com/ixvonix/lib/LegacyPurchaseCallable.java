// Stand-in for the Play Billing legacy buy-intent request: no Play Store answers it here.
package com.ixvonix.lib;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class LegacyPurchaseCallable implements Callable<Bundle> {
   public final PurchaseCallable request;

   public LegacyPurchaseCallable(PlayStoreBillingClient client, String productId, String productType) {
      this.request = new PurchaseCallable(client, 3, productId, productType, null, null);
   }

   @Override
   public Bundle call() {
      return request.call();
   }
}
