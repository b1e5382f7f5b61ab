package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Typeface;

/** FontCache under the name HalloweenPromotionActivity calls. */
public final class TypefaceUtils {
   public static final Companion Companion = new Companion();

   public static final class Companion {
      public Typeface getTypeface(Context context, String name) {
         return FontCache.get(context, name);
      }
   }
}
