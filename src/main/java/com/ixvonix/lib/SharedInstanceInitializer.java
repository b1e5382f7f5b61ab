/*
 * Supplies the data of one process-wide SharedState: the first invoke creates it in
 * SharedStateHolder.instance, and later calls, from any lazy that uses INSTANCE, return that same
 * object's data.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedInstanceInitializer extends Lambda implements Function0 {
    public static final SharedInstanceInitializer INSTANCE = new SharedInstanceInitializer();

    public SharedInstanceInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SharedState state = SharedStateHolder.instance;
        if (state != null) {
            return state.data;
        } else {
            SharedStateHolder.instance = new SharedState();
            return SharedStateHolder.instance.data;
        }
    }
}
