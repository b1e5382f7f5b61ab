package com.ixvonix.lib;

/** Kotlin's string-template builder under another name. */
public final class BuilderFactory {
   private BuilderFactory() {
   }

   public static StringBuilder create(String start) {
      return new StringBuilder(start);
   }
}
