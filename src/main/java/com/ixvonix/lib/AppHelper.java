/*
 * Wraps the application context so its facts can be read later; each with call builds a fresh
 * helper and records it in AppHelperHolder, replacing the previous one.
 */
package com.ixvonix.lib;

import android.content.Context;

/** The app's facts for a context, and its event log (handed on to AnalyticsTracker). */
public final class AppHelper {
   private final Context context;

   private AppHelper(Context context) {
      this.context = context;
   }

   /** The helper for the app's context; AppHelperHolder keeps the last one. */
   public static AppHelper with(Context context) {
      // The application context keeps the helper from holding on to an activity passed in.
      AppHelper helper = new AppHelper(context.getApplicationContext());
      AppHelperHolder.helper = helper;
      return helper;
   }

   public long getVersionCode() {
      return AppInfoUtils.getVersionCode(context);
   }

   public static void logEvent(Object params, String name) {
      AnalyticsTracker.logEvent(params, name);
   }
}
