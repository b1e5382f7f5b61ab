package com.ixvonix.lib;

/** A StringBuilder started with the given text (Strings.builderOf too). */
public final class StringBuilders {

   public static StringBuilder newBuilder(String start) {
      return new StringBuilder(start);
   }
}
