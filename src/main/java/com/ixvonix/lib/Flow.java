package com.ixvonix.lib;

import java.util.function.Consumer;

/** A one-value source: subscribing runs it and hands its value to the consumer. */
public abstract class Flow {

   public abstract void subscribe(Consumer<Object> consumer);

   /** The same source, run by the given scheduler. */
   public final Flow subscribeOn(Scheduler scheduler) {
      Flow source = this;
      return new Flow() {
         @Override
         public void subscribe(Consumer<Object> consumer) {
            scheduler.schedule(() -> source.subscribe(consumer));
         }
      };
   }
}
