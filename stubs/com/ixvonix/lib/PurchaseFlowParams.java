// Stand-in for Play Billing's BillingFlowParams and its builders: plain holders of the request.
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holders whose public fields callers set directly; unlike Play Billing's BillingFlowParams,
 * these builders have no build() and nothing checks that products were given.
 */
public final class PurchaseFlowParams {
   public boolean hasSkuPackageName;
   public String accountId;
   public String obfuscatedProfileId;
   public UpdateParams updateParams;
   public ArrayList skuDetailsList;
   public boolean offerPersonalized;
   public List productParams;

   public static final class Builder {
      public ArrayList productParamsList;
      // A new purchase replaces nothing, so the old purchase is optional.
      public final UpdateParams.Builder updateParamsBuilder = new UpdateParams.Builder(true);
   }

   public static final class ProductParams {
      public final ProductDetailsData productDetails;
      public final String offerToken;

      public ProductParams(Builder builder) {
         this.productDetails = builder.productDetails;
         this.offerToken = builder.offerToken;
      }

      public static final class Builder {
         public ProductDetailsData productDetails;
         public String offerToken;
      }
   }

   public static final class UpdateParams {
      public String oldPurchaseToken;
      public int prorationMode;
      public String originalExternalTransactionId;

      public static final class Builder {
         public final boolean oldPurchaseOptional;

         Builder(boolean oldPurchaseOptional) {
            this.oldPurchaseOptional = oldPurchaseOptional;
         }
      }
   }
}
