package com.ixvonix.lib;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class references ({@code Reflection}) under the name the app calls. */
public final class Reflections {

    public static <T> KClass<T> viewModelClass(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
