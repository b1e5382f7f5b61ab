package com.ixvonix.lib;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's {@code Iterable.toList()}. */
public final class v40 {

   public static List w0(Iterable iterable) {
      return CollectionsKt.toList(iterable);
   }
}
