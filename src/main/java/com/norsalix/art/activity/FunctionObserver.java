package com.norsalix.art.activity;

import androidx.lifecycle.Observer;

import com.ixvonix.lib.ai1;
import com.ixvonix.lib.i02;
import com.ixvonix.lib.ni1;
import com.ixvonix.lib.qh1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps a qh1 function as an Observer. equals and hashCode both follow the wrapped function, so
 * two wrappers of equal functions are equal and hash alike.
 */
public final class FunctionObserver implements Observer, ni1 {
  public final qh1 function;

  @Override
  @NotNull
  public final ai1<?> a() {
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
    if (other instanceof Observer && other instanceof ni1) {
      res = i02.a(this.function, ((ni1) other).a());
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
