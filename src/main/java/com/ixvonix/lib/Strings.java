package com.ixvonix.lib;

/** Another name for StringBuilders. */
public final class Strings {

   public static StringBuilder builderOf(String start) {
      return StringBuilders.newBuilder(start);
   }
}
