package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts a PurchaseListener to a LiveData Observer, passing each emitted value straight to the
 * listener.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {
   public final PurchaseListener function;

   public CallbackObserver(PurchaseListener qh) {
      this.function = qh;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Two adapters are equal when they wrap equal functions, and hashCode follows the same
      // function. Wrapping one listener twice therefore gives equal observers.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return NullCheckKt.areEqual(function, ((FunctionAdapter)other).getFunctionDelegate());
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
