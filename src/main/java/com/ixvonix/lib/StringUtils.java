package com.ixvonix.lib;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's string helpers ({@code StringsKt}) under the names the app calls. */
public final class StringUtils {

   public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
      return StringsKt.contains(text, other, ignoreCase);
   }

   public static boolean isBlank(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   public static List<String> split(CharSequence text, String[] delimiters) {
      return StringsKt.split(text, delimiters, false, 0);
   }
}
