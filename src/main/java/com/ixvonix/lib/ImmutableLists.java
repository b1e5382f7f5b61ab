package com.ixvonix.lib;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name the app calls. */
public final class ImmutableLists {
   public static <T> List<T> of(T... elements) {
      return CollectionsKt.listOf(elements);
   }

   public static void throwIndexOverflow() {
      CollectionsKt.throwIndexOverflow();
   }
}
