package com.ixvonix.lib;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin's {@code T::class} for a Java class. */
public final class ClassRefs {

   public static <T> KClass<T> kotlinClass(Class<T> javaClass) {
      return JvmClassMappingKt.getKotlinClass(javaClass);
   }
}
