package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The same {@code launch} as {@link CoroutineBuilders}. */
public final class CoroutineLauncher {

   public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
      return CoroutineBuilders.launch(scope, context, start, block, defaults);
   }
}
