package com.ixvonix.lib;

/** Reports a caught exception: another name for CrashReporter.recordException. */
public final class ErrorReporter {

   public static void report(Throwable e) {
      CrashReporter.recordException(e);
   }
}
