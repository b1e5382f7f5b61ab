package com.ixvonix.lib;

import java.util.Arrays;

/** Kotlin's {@code String.format(format, *args)} as compiled: the first count args fill format. */
public final class StringFormatter {

   public static String format(Object[] args, int count, String format, String expression) {
      return String.format(format, Arrays.copyOf(args, count));
   }
}
