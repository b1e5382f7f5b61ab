// Stand-in for Play Billing's ProductDetails, built from one entry of the app's product catalog.
package com.ixvonix.lib;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class ProductDetailsData {
   public final JSONObject json;
   public final String productId;
   public final String productType;
   public final String detailsToken;
   public final String serializedDocId;
   /** A subscription's offers; null for a one-time product. */
   public final List<OfferDetails> subscriptionOffers;
   private final OfferDetails oneTimeOffer;

   public static final class OfferDetails {
      public final String offerToken;

      OfferDetails(String offerToken) {
         this.offerToken = offerToken;
      }
   }

   public ProductDetailsData(JSONObject json) {
      this.json = json;
      this.productId = json.optString("productId");
      this.productType = json.optString("type");
      this.detailsToken = json.optString("detailsToken");
      this.serializedDocId = json.optString("serializedDocid");
      String offerToken = json.optString("offerToken", null);
      boolean subs = "subs".equals(productType);
      // A single offer built from a top-level offerToken, where Play Billing's ProductDetails
      // builds one offer for each entry of its subscriptionOfferDetails array.
      this.subscriptionOffers = subs ? Collections.singletonList(new OfferDetails(offerToken)) : null;
      this.oneTimeOffer = subs ? null : new OfferDetails(offerToken);
   }

   public OfferDetails oneTimeOffer() {
      return oneTimeOffer;
   }
}
