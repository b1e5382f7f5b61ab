/*
 * Reads a product's price facts from the details' JSON on each call; the methods without a get
 * prefix forward to the getters.
 */
package com.ixvonix.lib;

import java.util.Currency;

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

   /** The price in millionths of the currency unit, null when unknown. */
   public Long getPriceAmountMicros() {
      // has is checked first because optLong gives 0 for a missing key, which would read as a
      // price of zero.
      return details.json.has("priceAmountMicros") ? details.json.optLong("priceAmountMicros") : null;
   }

   /** The ISO currency code, e.g. "USD". */
   public String getPriceCurrencyCode() {
      // The null fallback lets getCurrencySymbol tell a missing code apart.
      return details.json.optString("priceCurrencyCode", null);
   }

   /** The currency's symbol, e.g. "$". */
   public String getCurrencySymbol() {
      String code = getPriceCurrencyCode();
      // An unknown code makes Currency.getInstance throw IllegalArgumentException.
      return code == null ? "" : Currency.getInstance(code).getSymbol();
   }

   public String formattedPrice() {
      return getPrice();
   }

   public Long priceAmountMicros() {
      return getPriceAmountMicros();
   }

   public String priceCurrencyCode() {
      return getPriceCurrencyCode();
   }
}
