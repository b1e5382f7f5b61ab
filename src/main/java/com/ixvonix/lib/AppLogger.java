package com.ixvonix.lib;

import android.util.Log;

/** The app's info log. */
public final class AppLogger {

   public static void i(String tag, String message) {
      Log.i(tag, message);
   }
}
