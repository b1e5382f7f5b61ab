/*
 * Reads the bundled product list into two live maps keyed by sku, one for subscriptions and one
 * for in-app items, and holds the callbacks of pending purchases. Callers get the catalog through
 * Companion.getInstance and then call initialize. initialize publishes both maps before it creates
 * the BillingRepository, and the repository's presence marks the catalog as initialized.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The products the app sells (assets/products.json: sku, type, price) and the purchase requests
 * waiting for their outcome. One catalog per application.
 */
public final class ProductCatalog {
   public static final Companion Companion = new Companion();
   private static ProductCatalog instance;

   public final Application application;
   public final MutableLiveData<HashMap<String, CachedProduct>> inAppProducts = new MutableLiveData<>();
   public final MutableLiveData<HashMap<String, CachedProduct>> subscriptionProducts = new MutableLiveData<>();
   public final HashMap<String, PurchaseCallback> purchaseCallbacks = new HashMap<>();
   public final BillingRepositoryProvider billingRepositoryProvider = new BillingRepositoryProvider();

   private ProductCatalog(Application application) {
      this.application = application;
   }

   public static final class Companion {
      public synchronized ProductCatalog getInstance(Application application) {
         // A different Application object replaces the cached catalog, which drops its loaded
         // products and pending callbacks; the same Application gets the cached one back.
         if (instance == null || instance.application != application) {
            instance = new ProductCatalog(application);
         }
         return instance;
      }
   }

   /** Loads the products and connects the billing repository, once. */
   public void initialize() {
      // Repeat calls return at once, so the asset is read and the repository built at most once
      // per catalog.
      if (billingRepositoryProvider.billingRepository != null) {
         return;
      }
      HashMap<String, CachedProduct> inApp = new HashMap<>();
      HashMap<String, CachedProduct> subs = new HashMap<>();
      try (InputStream in = application.getAssets().open("products.json")) {
         JSONArray products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
         for (int i = 0; i < products.length(); i++) {
            // An entry goes to the subscription map only when its type is exactly "subs", and to
            // the in-app map otherwise; a repeated productId overwrites the earlier entry.
            ProductDetailsData details = new ProductDetailsData(products.getJSONObject(i));
            ("subs".equals(details.productType) ? subs : inApp).put(details.productId, new CachedProduct(details.productId, details));
         }
      } catch (IOException | JSONException e) {
         // A missing or malformed file is only logged; entries parsed before the failure are still
         // published below, and an empty array gives empty maps.
         Log.e("ProductCatalog", "products.json unreadable", e);
      }
      inAppProducts.setValue(inApp);
      subscriptionProducts.setValue(subs);
      // This field is the guard checked above, so a load that failed still counts as initialized
      // and is never retried.
      billingRepositoryProvider.billingRepository = new BillingRepository(application, this);
   }

   public boolean isSubscription(String sku) {
      HashMap<String, CachedProduct> subs = subscriptionProducts.getValue();
      // Returns false until initialize has published the subscription map.
      return subs != null && subs.containsKey(sku);
   }
}
