/*
 * Multiplies dp by the system display density; for example, 16 dp at density 2.0 gives 32 px.
 */
package com.ixvonix.lib;

import android.content.res.Resources;

/** Converts dp to pixels with the screen's density (ScreenUtils hands on). */
public final class DisplayUtils {

   public static float dpToPx(float dp) {
      return dp * Resources.getSystem().getDisplayMetrics().density;
   }
}
