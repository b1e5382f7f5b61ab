package com.ixvonix.lib;

import java.util.function.Consumer;

/** Hands the source's value to the consumer on the given scheduler. */
public final class FlowObserveOn extends Flow {
   private final Flow source;
   private final Scheduler scheduler;

   public FlowObserveOn(Flow source, Scheduler scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   public void subscribe(Consumer<Object> consumer) {
      source.subscribe(value -> scheduler.schedule(() -> consumer.accept(value)));
   }
}
