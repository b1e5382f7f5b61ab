/*
 * Checks that DelayedTouchCallback hands its TouchResult's data to the TouchListener only after a
 * pause of at least 300 ms, and never does so when its coroutine is cancelled first. reported
 * collects the data of every touch the listener receives.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class DelayedTouchCallbackTest {
   private final List<Object> reported = new ArrayList<>();
   private final TaskDrawingFacility.TouchListener listener = (hit, data) -> reported.add(data);

   @Test
   public void reportsTheTouchAfterItsDelay() throws Exception {
      DelayedTouchCallback callback = new DelayedTouchCallback(listener, new TaskDrawingFacility.TouchResult("piece 7"));
      long start = System.currentTimeMillis();
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> callback.run(continuation));
      // runBlocking returns only once the suspending run has finished, so the elapsed time covers
      // the whole delay.
      assertTrue(System.currentTimeMillis() - start >= 300L);
      assertEquals(List.of("piece 7"), reported);
   }

   @Test
   public void reportsNothingWhenCancelledDuringTheDelay() throws Exception {
      DelayedTouchCallback callback = new DelayedTouchCallback(listener, new TaskDrawingFacility.TouchResult("piece 7"));
      Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
            (scope, continuation) -> callback.run(continuation));
      // Cancelled straight after launch, before the delay can end.
      job.cancel(null);
      // Waits past the 300 ms delay, so a late report would already have arrived.
      Thread.sleep(400L);
      assertEquals(List.of(), reported);
   }
}
