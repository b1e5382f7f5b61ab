/*
 * Reads the installed version code from the package manager; a lookup that finds no package yields
 * 0.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/** Facts about the installed app. */
public final class AppInfoUtils {

   /** The installed version code (the manifest's versionCode). */
   public static long getVersionCode(Context context) {
      try {
         // getLongVersionCode covers both the older int version code and the newer long one.
         return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
      } catch (PackageManager.NameNotFoundException e) {
         return 0L;
      }
   }
}
