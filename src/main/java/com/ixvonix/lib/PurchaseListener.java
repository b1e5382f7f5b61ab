package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function under the name the app uses for callbacks. */
public interface PurchaseListener extends Function1 {
}
