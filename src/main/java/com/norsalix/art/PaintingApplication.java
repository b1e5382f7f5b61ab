package com.norsalix.art;

import android.app.Application;

import com.ixvonix.lib.AnalyticsTracker;

/** The app: holds the process-wide switches that the screens read. */
public class PaintingApplication extends Application {
   public static boolean effectDisabled;
   public static boolean removeAdsEnabled;
   public static boolean isLowDevice;
   public static boolean isAnimationDisabled;
   public static boolean isReplayHidden;
   public static PaintingApplication instance;

   public static boolean isPro() {
      return removeAdsEnabled;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      instance = this;
      AnalyticsTracker.appContext = this;
   }
}
