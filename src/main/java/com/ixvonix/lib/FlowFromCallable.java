package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

/** A {@link Flow} whose value is the callable's result. */
public final class FlowFromCallable extends Flow {
   private final Callable<?> callable;

   public FlowFromCallable(Callable<?> callable) {
      this.callable = callable;
   }

   @Override
   public void subscribe(Consumer<Object> consumer) {
      Object value;
      try {
         value = callable.call();
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
      consumer.accept(value);
   }
}
