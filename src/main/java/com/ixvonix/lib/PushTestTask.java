/*
 * Implements a suspend block in SuspendLambda form. invoke builds a fresh instance bound to the
 * given completion through create and runs it at once. invokeSuspend finishes on its first call.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** PushTestActivity's IO task: its block is empty, as DeveloperActivity's launch of the same. */
public final class PushTestTask extends SuspendLambda implements Function2<Object, Object, Object> {

   public PushTestTask(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PushTestTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The arity given here is always 2, matching the scope and completion that invoke takes.
      return (Continuation<Unit>) (Continuation) new PushTestTask(2, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows the exception when the coroutine was resumed with a failure; otherwise the block
      // ends with Unit.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
