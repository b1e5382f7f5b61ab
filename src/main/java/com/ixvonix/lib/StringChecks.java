package com.ixvonix.lib;

/** Kotlin's {@code CharSequence?.isNullOrEmpty()}. */
public final class StringChecks {

   public static boolean isNullOrEmpty(CharSequence text) {
      return text == null || text.length() == 0;
   }
}
