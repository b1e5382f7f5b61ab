/*
 * Tells tablets from phones by the configuration's smallest screen width, which stays the same
 * when the device rotates.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Facts about the device. */
public final class DeviceUtils {

   /** A tablet's shorter side is at least 600 dp. */
   public static boolean isTablet(Context context) {
      return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
   }
}
