package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/** The main-thread scheduler of {@link Flow}. */
public final class SchedulerProvider {
   private static final Scheduler MAIN = new Scheduler() {
      private final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public void schedule(Runnable work) {
         handler.post(work);
      }
   };

   public static Scheduler mainThread() {
      return MAIN;
   }
}
