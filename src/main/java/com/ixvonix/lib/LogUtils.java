package com.ixvonix.lib;

import android.util.Log;

/** The app's debug and error log. */
public final class LogUtils {

   public static void log(String tag, String message) {
      Log.d(tag, message);
   }

   public static void logError(String tag, String message, Throwable e) {
      Log.e(tag, message, e);
   }
}
