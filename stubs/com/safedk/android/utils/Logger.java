package com.safedk.android.utils;

/** Stand-in for SafeDK's logger (an ad-monitoring SDK that can't be had): writes to android.util.Log. */
public final class Logger {

   public static void d(String message) {
      android.util.Log.d("SafeDK", message);
   }
}
