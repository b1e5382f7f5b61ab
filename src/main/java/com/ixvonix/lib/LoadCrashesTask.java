/*
 * A coroutine body built on Kotlin's SuspendLambda. invoke builds a fresh copy through create and
 * runs invokeSuspend. That step loads the crashes CrashReporter recorded for the context and
 * passes them to the adapter without suspending.
 */
package com.ixvonix.lib;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body of CrashListActivity: hands the crashes CrashReporter recorded to the list. */
public final class LoadCrashesTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CrashListAdapter adapter;
   public final Context context;

   public LoadCrashesTask(CrashListAdapter adapter, Context context, Continuation<? super LoadCrashesTask> continuation) {
      // Arity 2 matches Function2, whose arguments are a scope and a continuation.
      super(2, (Continuation) continuation);
      this.adapter = adapter;
      this.context = context;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Each call gets a new instance carrying its own continuation. The Unit passed in stands for
      // the first, empty result.
      return ((LoadCrashesTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation) new LoadCrashesTask(adapter, context, (Continuation) completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      // Rethrows a failed resume before any crash is loaded.
      ResultKt.throwOnFailure(result);
      adapter.setData(CrashReporter.getCrashes(context));
      // No suspension point, so returning Unit completes the coroutine at once.
      return Unit.INSTANCE;
   }
}
