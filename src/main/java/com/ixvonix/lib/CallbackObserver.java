/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each emitted value goes to that
 * function, and makes wrappers compare and hash by the wrapped function.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts a Function1 to a LiveData Observer, passing each emitted value straight to the
 * listener.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public CallbackObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // The other object must be both an Observer and a FunctionAdapter with an equal delegate, so
      // two wrappers around one function count as equal; hashCode uses the same function to stay
      // consistent with this.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(function, ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   @NotNull
   public final Function<?> getFunctionDelegate() {
      return function;
   }

   @Override
   public final int hashCode() {
      return function.hashCode();
   }

   @Override
   public final void onChanged(Object t) {
      function.invoke(t);
   }
}
