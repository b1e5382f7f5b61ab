package com.ixvonix.lib;

/** Another name for DisplayUtils. */
public final class DimensionUtils {

   public static float dpToPx(float dp) {
      return DisplayUtils.dpToPx(dp);
   }
}
