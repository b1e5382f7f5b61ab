package com.ixvonix.lib;

/** The same check as {@link StringUtils#isBlank}. */
public final class TextChecks {

   public static boolean isBlank(CharSequence text) {
      return StringUtils.isBlank(text);
   }
}
