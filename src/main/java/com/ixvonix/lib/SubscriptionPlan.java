/*
 * Maps each plan to the store product id that purchases pass on, as StoreClickListener does with
 * productId.
 */
package com.ixvonix.lib;

/**
 * The subscription plans the stores sell. The store screens switch on the ordinal: 2-3 weekly,
 * 6 monthly, 4 and 7-9 yearly, so the declaration order is fixed.
 */
public enum SubscriptionPlan {
   MONTHLY_ORIGINAL("12.99usd_month"),
   YEARLY_ORIGINAL("89.99usd_year"),
   WEEKLY("4.99usd_week"),
   WEEKLY_DISCOUNT("4.99usd_week_discount"),
   YEARLY_DISCOUNT("59.99usd_year_discount"),
   MONTHLY_XMAS_DISCOUNT("5.99usd_month_discount"),
   MONTHLY("9.99usd_month_discount"),
   YEARLY_DISCOUNT_3999("39.99usd_year"),
   YEARLY_XMAS_DISCOUNT_3999("39.99usd_year_xmas"),
   YEARLY_XMAS_DISCOUNT("9.99usd_year_discount");

   /** The discounted monthly plan under its other name. */
   public static final SubscriptionPlan MONTHLY_DISCOUNT = MONTHLY;

   /**
    * Constant names and ids do not always match (MONTHLY sells 9.99usd_month_discount), so
    * purchases must read productId and never derive it from the name.
    */
   public final String productId;

   SubscriptionPlan(String productId) {
      this.productId = productId;
   }
}
