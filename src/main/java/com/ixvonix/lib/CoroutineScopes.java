package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx's {@code CoroutineScope(context)} and {@code SupervisorJob()}. */
public final class CoroutineScopes {

   public static CoroutineScope create(CoroutineContext context) {
      return CoroutineScopeKt.CoroutineScope(context);
   }

   public static CompletableJob supervisorJob() {
      return SupervisorKt.SupervisorJob(null);
   }
}
