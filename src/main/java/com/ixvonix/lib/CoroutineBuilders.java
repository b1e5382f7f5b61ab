package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's {@code launch} with Kotlin's default-argument mask (1: context, 2: start). */
public final class CoroutineBuilders {

   public static CoroutineContext defaultContext() {
      return MainDispatchers.MAIN;
   }

   public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
      return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
            (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
   }
}
