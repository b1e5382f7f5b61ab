/*
 * Creates the billing client with itself as listener and resets every shared purchase state to
 * false, so nothing counts as bought until the client reports it. Successful updates record each
 * product in BillingStates, or in preferences and HintManager, and complete its waiting callback
 * in the catalog. Any other result fails and clears every waiting callback.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.android.billingclient.api.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Owns the billing client and turns its purchase results into the shared purchase states. A new
 * repository starts with no purchase recorded.
 */
public final class BillingRepository implements PlayStoreBillingClient.PurchasesUpdatedListener {
   public final Context context;
   public final ProductCatalog catalog;
   public PlayStoreBillingClient playStoreBillingClient;

   public BillingRepository(Context context, ProductCatalog catalog) {
      this.context = context;
      this.catalog = catalog;
      this.playStoreBillingClient = new PlayStoreBillingClient(context, this);
      // Reflects whether the client is ready at this moment; later changes are not written here.
      BillingStates.connectionState.setValue(playStoreBillingClient.isReady());
      BillingStates.removeAdsState.setValue(false);
      BillingStates.subscriptionState.setValue(false);
      BillingStates.lockAllEventsState.setValue(false);
      BillingStates.unlockAllEventsState.setValue(false);
      BillingStates.premiumState.setValue(false);
   }

   /** Result 0 with skus: each is recorded and its request told; anything else fails every waiting request. */
   @Override
   public void onPurchasesUpdated(a result, List<String> skus) {
      if (result.responseCode == 0 && skus != null) {
         for (String sku : skus) {
            recordPurchase(sku);
            // Removed so each callback runs once; a product with no waiting request is still
            // recorded.
            PurchaseCallback callback = catalog.purchaseCallbacks.remove(sku);
            if (callback != null) {
               callback.onSuccess(sku);
            }
         }
         // purchases changed: observers of the lock state (the remove-ads cards) read theirs again
         BillingStates.lockAllEventsState.setValue(BillingStates.lockAllEventsState.getValue());
         return;
      }
      // Copied before clearing, so requests registered while the callbacks fail land in the
      // emptied map and are not failed here.
      List<Map.Entry<String, PurchaseCallback>> waiting = new ArrayList<>(catalog.purchaseCallbacks.entrySet());
      catalog.purchaseCallbacks.clear();
      for (Map.Entry<String, PurchaseCallback> entry : waiting) {
         entry.getValue().onFailed(entry.getKey(), result.debugMessage);
      }
   }

   private void recordPurchase(String sku) {
      // Checked first, so a subscription sku sets subscription and premium and skips the product
      // switch.
      if (catalog.isSubscription(sku)) {
         BillingStates.subscriptionState.setValue(true);
         BillingStates.premiumState.setValue(true);
         return;
      }
      switch (sku) {
         case "6.99_remove_ads":
         case "5.99usd_removeads":
            BillingStates.removeAdsState.setValue(true);
            break;
         case "1.99_unlock_card_event_pics":
         case "0.19_unlock_card_event_pics":
            BillingStates.unlockAllEventsState.setValue(true);
            PrefsHelper.putBoolean(context, "prefUnLockAllEventsImage", true);
            break;
         default:
            // Compared at run time because the unlimited-hint id is not a constant; a match turns
            // unlimited hints on.
            if (sku.equals(UnlimitedHintProducts.INSTANCE.getProductId())) {
               HintManager.INSTANCE.setUnlimitedHints(context, true);
            }
            break;
      }
   }
}
