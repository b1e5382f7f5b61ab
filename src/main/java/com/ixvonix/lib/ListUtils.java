package com.ixvonix.lib;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers ({@code CollectionsKt}) under the names the app calls. */
public final class ListUtils {

   public static <T> T getOrNull(int index, List<? extends T> list) {
      return CollectionsKt.getOrNull(list, index);
   }

   /** A copy of the items sorted in the given order. */
   public static <T> List<T> reorder(Iterable<? extends T> items, Comparator<? super T> order) {
      return CollectionsKt.sortedWith(items, order);
   }
}
