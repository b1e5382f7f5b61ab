/*
 * Holds two nullable raw Function1 callbacks and calls them when the purchase outcome is reported
 * to onSuccess or onFailed.
 */
package com.ixvonix.lib;

import android.util.Log;
import kotlin.jvm.functions.Function1;

/**
 * Waits for the outcome of one purchase request. The listener is told Boolean.TRUE when the sku
 * was bought and Boolean.FALSE when the request failed; onPurchased also gets the bought sku.
 */
public final class PurchaseCallback {
   public final Function1 onPurchased;
   public final Function1 listener;

   public PurchaseCallback(Function1 onPurchased, Function1 listener) {
      this.onPurchased = onPurchased;
      this.listener = listener;
   }

   public void onSuccess(String sku) {
      // Both callbacks are optional; onPurchased runs first, so the listener sees whatever
      // onPurchased has already done.
      if (onPurchased != null) {
         onPurchased.invoke(sku);
      }
      if (listener != null) {
         listener.invoke(Boolean.TRUE);
      }
   }

   public void onFailed(String sku, String message) {
      // A failure is logged with its sku and message and never reaches onPurchased.
      Log.w("Billing", "purchase of " + sku + " failed: " + message);
      if (listener != null) {
         listener.invoke(Boolean.FALSE);
      }
   }
}
