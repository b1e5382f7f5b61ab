package com.ixvonix.lib;

/** Kotlin's string-template builder under another name; StringBuilders does the work. */
public final class BuilderFactory {
   private BuilderFactory() {
   }

   public static StringBuilder create(String start) {
      return StringBuilders.newBuilder(start);
   }
}
