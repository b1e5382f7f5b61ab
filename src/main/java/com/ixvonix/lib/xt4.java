package com.ixvonix.lib;

import kotlin.Unit;

/** Kotlin's {@code Unit}. */
public final class xt4 {
   public static final Unit a = Unit.INSTANCE;
}
