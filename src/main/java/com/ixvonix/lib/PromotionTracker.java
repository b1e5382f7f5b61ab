/*
 * Sends one named analytics event through AnalyticsTracker, reached through the static Companion,
 * so callers never construct the tracker.
 */
package com.ixvonix.lib;

/** Analytics of the promotion store. */
public final class PromotionTracker {
   public static final Companion Companion = new Companion();

   public static final class Companion {
      /** Logged when the store opens on its default plan (no known highlight_sku). */
      public void onDefaultPlanSelected() {
         AnalyticsTracker.logEvent(AnalyticsTracker.appContext, "store_default_plan_selected");
      }
   }
}
