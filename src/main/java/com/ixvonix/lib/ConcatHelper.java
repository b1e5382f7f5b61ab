package com.ixvonix.lib;

/** String concatenation as compiled Kotlin templates call it (IntConcat too). */
public final class ConcatHelper {

   public static String concat(String prefix, int value, String suffix) {
      return prefix + value + suffix;
   }
}
