/*
 * A coroutine body built on SuspendLambda that marks one task id as rewarded in a RewardViewModel.
 * invoke makes a fresh copy through create and runs it, and the run finishes without suspending.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that marks a drawn card as rewarded in the view model. */
public final class MarkRewardTaskAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RewardViewModel viewModel;
   public final String taskId;

   public MarkRewardTaskAction(RewardViewModel viewModel, String taskId, Continuation continuation) {
      // Arity 2: the coroutine scope and the completion continuation.
      super(2, continuation);
      this.viewModel = viewModel;
      this.taskId = taskId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is not read. Each run gets its own instance, which carries that run's
      // completion.
      return ((MarkRewardTaskAction) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation) new MarkRewardTaskAction(viewModel, taskId, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume is rethrown here, before the view model is touched.
      ResultKt.throwOnFailure(result);
      viewModel.markRewarded(taskId);
      // Returning Unit ends the coroutine after the single markRewarded call.
      return Unit.INSTANCE;
   }
}
