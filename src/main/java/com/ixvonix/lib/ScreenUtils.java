/*
 * Converts dp to whole pixels by truncating DisplayUtils' float result, so 2.75 becomes 2.
 */
package com.ixvonix.lib;

/** DisplayUtils in whole pixels. */
public final class ScreenUtils {

   public static int dpToPx(float dp) {
      return (int) DisplayUtils.dpToPx(dp);
   }
}
