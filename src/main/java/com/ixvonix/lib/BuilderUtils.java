package com.ixvonix.lib;

/** Kotlin's string-template concatenation under another name. */
public final class BuilderUtils {
   private BuilderUtils() {
   }

   public static String appendTo(StringBuilder builder, String first, String second) {
      return builder.append(first).append(second).toString();
   }

   public static StringBuilder startWith(char first) {
      return new StringBuilder().append(first);
   }
}
