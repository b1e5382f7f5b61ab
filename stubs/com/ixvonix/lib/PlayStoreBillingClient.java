// Stand-in for the Play Billing client. There is no Play Store here: the client never becomes
// ready, so every purchase request ends in a failure result handed to the purchases listener.
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.a;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class PlayStoreBillingClient {

   /** Told of every purchase result: the result and the skus bought (null when none). */
   public interface PurchasesUpdatedListener {
      void onPurchasesUpdated(a result, List<String> skus);
   }

   public static final class BroadcastManager {
      public final PurchasesUpdatedListener purchasesUpdatedListener;

      BroadcastManager(PurchasesUpdatedListener listener) {
         this.purchasesUpdatedListener = listener;
      }
   }

   public final Context context;
   public final BroadcastManager broadcastManager;
   public final Handler handler = new Handler(Looper.getMainLooper());
   public final String libraryVersion = "stand-in";
   public final Object billingConfig = new Object();
   // What the connected service supports: nothing is connected.
   public boolean supportsSubscriptions;
   public boolean supportsExtraParams;
   public boolean supportsMultiItemPurchases;
   public boolean supportsProductDetails;
   public boolean supportsOfferTokens;
   public boolean supportsSkuPackageName;
   public boolean enablePendingPurchases;
   public boolean enableAlternativeBilling;

   public PlayStoreBillingClient(Context context, PurchasesUpdatedListener listener) {
      this.context = context;
      this.broadcastManager = new BroadcastManager(listener);
   }

   /** No billing service exists to connect to. */
   public boolean isReady() {
      return false;
   }

   public void logBillingEvent(Object event) {
      Log.i("BillingClient", String.valueOf(event));
   }

   public void deliverResult(a result) {
      broadcastManager.purchasesUpdatedListener.onPurchasesUpdated(result, null);
   }

   /** Runs the request off the calling thread; the caller waits on the future with its own limit. */
   public Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
      // timeoutMillis, onTimeout and callbackHandler are ignored here, unlike Play Billing's
      // client, which cancels the request and runs the timeout runnable through that handler when
      // the limit passes; nothing here ever times out.
      FutureTask future = new FutureTask(task);
      new Thread(future, "billing-request").start();
      return future;
   }
}
