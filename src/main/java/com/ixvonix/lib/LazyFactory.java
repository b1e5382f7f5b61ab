package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's {@code lazy { }} under this app's names. */
public final class LazyFactory {

   public static Lazy lazy(Function0 initializer) {
      return LazyKt.lazy(initializer);
   }

   public static Lazy create(Function0 initializer) {
      return lazy(initializer);
   }
}
