package com.ixvonix.lib;

/** Another name for ConcatHelper. */
public final class IntConcat {

   public static String concat(String prefix, int value, String suffix) {
      return ConcatHelper.concat(prefix, value, suffix);
   }
}
