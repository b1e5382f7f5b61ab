package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/** Kotlin's {@code Function1}. */
public interface qh1 extends Function1<Object, Object>, ai1<Object> {
}
