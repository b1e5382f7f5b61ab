package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's {@code Intrinsics.areEqual}. */
public final class i02 {

   public static boolean a(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }
}
