package com.ixvonix.lib;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Kotlin's {@code FunctionAdapter}: {@link #a()} is its function delegate. */
public interface ni1 extends FunctionAdapter {

   ai1<?> a();

   @Override
   default Function<?> getFunctionDelegate() {
      return a();
   }
}
