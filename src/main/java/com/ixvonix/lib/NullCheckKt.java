package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks ({@code Intrinsics}) under the names the app calls. */
public final class NullCheckKt {

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void checkNotNullExpressionValue(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void checkExpression(Object value, String expression) {
      checkNotNullExpressionValue(value, expression);
   }

   public static void checkNotNullParameter(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
   }

   public static void checkParameter(Object value, String name) {
      checkNotNullParameter(value, name);
   }

   public static void checkParameterNotNull(Object value, String name) {
      checkNotNullParameter(value, name);
   }

   public static void throwUninitializedPropertyAccessException(String name) {
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }

   public static void throwUninitializedProperty(String name) {
      throwUninitializedPropertyAccessException(name);
   }

   public static void throwUninitialized(String name) {
      throwUninitializedPropertyAccessException(name);
   }
}
