package com.ixvonix.lib;

/** Where a step of a {@link Flow} runs: a thread pool or the main thread. */
public abstract class Scheduler {

   public abstract void schedule(Runnable work);
}
