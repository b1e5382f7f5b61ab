package com.ixvonix.lib;

/** One product of the catalog with its store details (price, micros, currency). */
public final class CachedProduct {
   public final String sku;
   public final ProductDetailsData details;

   public CachedProduct(String sku, ProductDetailsData details) {
      this.sku = sku;
      this.details = details;
   }

   /** The formatted price, e.g. "$4.99". */
   public String getPrice() {
      return details.json.optString("price");
   }
}
