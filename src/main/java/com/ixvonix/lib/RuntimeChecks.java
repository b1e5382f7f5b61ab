package com.ixvonix.lib;

/** The same checks as {@link NullCheckKt}. */
public final class RuntimeChecks {

   public static boolean areEqual(Object first, Object second) {
      return NullCheckKt.areEqual(first, second);
   }

   public static void checkNotNullExpression(Object value, String expression) {
      NullCheckKt.checkNotNullExpressionValue(value, expression);
   }

   public static void throwUninitialized(String name) {
      NullCheckKt.throwUninitialized(name);
   }
}
