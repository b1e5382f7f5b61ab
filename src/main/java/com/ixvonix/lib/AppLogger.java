package com.ixvonix.lib;

import android.util.Log;

/** The app's log (LogUtils too). */
public final class AppLogger {

   public static void i(String tag, String message) {
      Log.i(tag, message);
   }
}
