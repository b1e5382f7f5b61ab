package com.ixvonix.lib;

import android.content.res.Resources;

/** Looks resources up by name; 0 when there is none. */
public final class ResourceUtils {

   public static int getIdentifier(Resources resources, String name, String type, String packageName) {
      return resources.getIdentifier(name, type, packageName);
   }

   public static int getId(Resources resources, String name, String type, String packageName) {
      return getIdentifier(resources, name, type, packageName);
   }
}
