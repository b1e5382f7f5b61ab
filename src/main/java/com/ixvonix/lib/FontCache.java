/*
 * Caches typefaces by file name, so each font under assets/fonts is read from the assets only once
 * per process.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/** Typefaces from assets/fonts, each loaded once. */
public final class FontCache {
   private static final HashMap<String, Typeface> cache = new HashMap<>();

   /**
    * Synchronized so two threads asking for the same font cannot both load it. A load that throws
    * puts nothing in the cache.
    */
   public static synchronized Typeface get(Context context, String name) {
      Typeface typeface = cache.get(name);
      if (typeface == null) {
         typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
         cache.put(name, typeface);
      }
      return typeface;
   }
}
