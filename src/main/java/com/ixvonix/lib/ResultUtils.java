package com.ixvonix.lib;

import kotlin.ResultKt;

/** Kotlin's {@code Result.throwOnFailure}. */
public final class ResultUtils {

   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result);
   }
}
