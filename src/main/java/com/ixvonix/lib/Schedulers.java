package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background schedulers of {@link Flow}. */
public final class Schedulers {

   /** Blocking work (files, preferences) on a pool of daemon threads. */
   public static final Scheduler IO = new Scheduler() {
      private final ExecutorService pool = Executors.newCachedThreadPool(work -> {
         Thread thread = new Thread(work, "flow-io");
         thread.setDaemon(true);
         return thread;
      });

      @Override
      public void schedule(Runnable work) {
         pool.execute(work);
      }
   };
}
