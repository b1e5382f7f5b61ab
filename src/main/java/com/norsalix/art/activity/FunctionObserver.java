package com.norsalix.art.activity;

import androidx.lifecycle.Observer;


import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps a Function1 as an Observer. equals and hashCode both follow the wrapped function, so
 * two wrappers of equal functions are equal and hash alike.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
  public final Function1 function;

  @Override
  @NotNull
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object value) {
    // Every emitted value goes straight to the wrapped function, including null.
    this.function.invoke(value);
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    boolean res;
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      res = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    } else {
      res = false;
    }

    return res;
  }

  @Override
  public final int hashCode() {
    return this.function.hashCode();
  }

  public FunctionObserver(TaskBriefFilter function) {
    this.function = function;
  }

}
