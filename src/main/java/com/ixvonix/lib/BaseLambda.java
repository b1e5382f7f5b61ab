package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@code Lambda}. */
public abstract class BaseLambda extends Lambda {

    public BaseLambda(int arity) {
        super(arity);
    }
}
