/*
 * Store screens extend this class. onCreate gets the BillingViewModel, builds views through the
 * subclass hooks, feeds both the in-app and the subscription price maps to one PriceListener, and
 * logs a show event. Purchases go through startPurchase, which wraps the billing flow in
 * showLoading and hideLoading and credits hint packs on success. Subclasses override the second
 * name of each hook pair, since the first name only forwards to it.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.AnalyticsTracker;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.CachedProduct;
import com.ixvonix.lib.HintManager;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

/**
 * The base of the store screens: sets the views up, hands the catalog prices to the screen's
 * PriceListener and buys through BillingViewModel. The two stores name the same hooks
 * differently (setupViews/initViews, getPriceListener/getListener, getPageName/getScreenName,
 * getFromSource/getPlacement): the first hands on to the second.
 */
public abstract class BaseStoreActivity extends BaseActivity {
   /** Picks the stores' test layout (gallery of pictures); off unless a variant turns it on. */
   public static boolean isTestLayout;

   /**
    * Called on every update of either product map, so one call can hold only in-app prices and
    * another only subscription prices.
    */
   public abstract static class PriceListener {
      public abstract void onPricesLoaded(@NotNull HashMap<String, CachedProduct> map);
   }

   public BillingViewModel billingViewModel;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Scoped to this activity through ViewModelProvider, so the same model is returned after a
      // configuration change.
      billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
      // Views are built first, so any views the listener fills already exist when prices arrive.
      setupViews();
      // Fetched once and captured by both observers; a later change to what getListener returns
      // does not reach them.
      PriceListener listener = getPriceListener();
      billingViewModel.inAppProducts.observe(this, map -> listener.onPricesLoaded((HashMap<String, CachedProduct>) map));
      // Subscriptions go to the same listener as in-app products, so the listener has to handle
      // both maps.
      billingViewModel.subscriptionProducts.observe(this, map -> listener.onPricesLoaded((HashMap<String, CachedProduct>) map));
      Bundle params = new Bundle();
      // With the defaults, the show event is "Store_show" and its "from" parameter is null.
      params.putString("from", getFromSource());
      AnalyticsTracker.logEvent(params, getPageName() + "_show");
   }

   /**
    * This is the first name of a hook pair: it forwards to initViews, which does nothing by
    * default.
    */
   public void setupViews() {
      initViews();
   }

   public void initViews() {
   }

   public PriceListener getPriceListener() {
      return getListener();
   }

   public PriceListener getListener() {
      return null;
   }

   public String getPageName() {
      return getScreenName();
   }

   public String getScreenName() {
      return "Store";
   }

   public String getFromSource() {
      return getPlacement();
   }

   public String getPlacement() {
      return null;
   }

   /**
    * These are empty hooks for subclasses to override.
    */
   public void onIndexChanged(int index) {
   }

   public void showLoading() {
   }

   public void hideLoading() {
   }

   /** Shows that count hints were added. */
   public void showHintAnimation(int count) {
   }

   public void onStoreClose() {
      // With the default page name this logs "Store_close" with no parameters.
      AnalyticsTracker.logEvent(null, getPageName() + "_close");
   }

   /**
    * Buys one product. The loading state lasts until billing answers; a failure shows a toast, a
    * bought hint pack adds its hints.
    */
   public void startPurchase(String sku, String type) {
      // Paired with the hideLoading call in the callback, which runs for success and failure
      // alike.
      showLoading();
      billingViewModel.launchBillingFlow(this, sku, type, (Function1) bought -> {
         hideLoading();
         if (Boolean.TRUE.equals(bought)) {
            // Only two skus grant hints: "5.99usd_50hints" gives 50 and "1.99usd_12hints" gives
            // 12. Any other successful purchase gives 0 and skips the hint steps.
            int hints = "5.99usd_50hints".equals(sku) ? 50 : "1.99usd_12hints".equals(sku) ? 12 : 0;
            if (hints > 0) {
               HintManager.INSTANCE.addRewardHints(hints);
               showHintAnimation(hints);
            }
         } else {
            // Anything other than Boolean.TRUE, null included, is treated as a failed purchase.
            Toast.makeText(this, R.string.store_purchase_failed, Toast.LENGTH_SHORT).show();
         }
         // A Kotlin Function1 must return a value, so the lambda returns Unit.
         return Unit.INSTANCE;
      });
   }

   /** A click on the view buys sku; a view without a sku sells nothing here. */
   public void setSkuIdAndType(android.view.View view, String sku, String type, Function1 listener) {
      // A null view or sku leaves the view untouched.
      if (view != null && sku != null) {
         view.setOnClickListener(v -> startPurchase(sku, type));
      }
   }

   /** The amount with the currency's symbol, e.g. "$12.00"; "" for an unknown currency. */
   public static String formatCurrencyPrice(String currencyCode, float amount) {
      try {
         // For example, "USD" with 12f gives "$12.00". The symbol follows the default locale,
         // while the amount always uses Locale.US with two decimals.
         return Currency.getInstance(currencyCode).getSymbol() + String.format(Locale.US, "%.2f", amount);
      } catch (IllegalArgumentException | NullPointerException e) {
         return "";
      }
   }
}
