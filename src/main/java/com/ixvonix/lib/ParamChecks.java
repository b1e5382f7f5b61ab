package com.ixvonix.lib;

/** The same checks as {@link NullCheckKt}. */
public final class ParamChecks {

   public static boolean areEqual(Object first, Object second) {
      return NullCheckKt.areEqual(first, second);
   }

   public static void checkNotNullParameter(Object value, String name) {
      NullCheckKt.checkNotNullParameter(value, name);
   }

   public static void throwUninitializedProperty(String name) {
      NullCheckKt.throwUninitialized(name);
   }
}
