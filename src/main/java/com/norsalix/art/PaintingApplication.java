/*
 * Keeps process-wide state in static fields. onCreate publishes the instance, which ToastUtils and
 * the view models reach through the static field.
 */
package com.norsalix.art;

import android.app.Application;

import com.ixvonix.lib.AnalyticsTracker;
import com.ixvonix.lib.BillingStates;

/** The app: holds the process-wide switches that the screens read. */
public class PaintingApplication extends Application {
   public static boolean effectDisabled;
   public static boolean removeAdsEnabled;
   public static boolean isLowDevice;
   public static boolean isAnimationDisabled;
   public static boolean isReplayHidden;
   public static PaintingApplication instance;

   /** True while a premium subscription is recorded by billing (never under the billing stand-in). */
   public static boolean isPro() {
      // Boolean.TRUE.equals treats a null or unset premium state as not pro.
      return Boolean.TRUE.equals(BillingStates.premiumState.getValue());
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Set right after super.onCreate, before anything else can read PaintingApplication.instance
      // or the analytics context.
      instance = this;
      AnalyticsTracker.appContext = this;
   }
}
