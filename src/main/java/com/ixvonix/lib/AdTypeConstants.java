/*
 * Extends AdType with a DEFAULT constant that points at the single shared Companion instance.
 */
package com.ixvonix.lib;

import org.jetbrains.annotations.NotNull;

public interface AdTypeConstants extends AdType {
    @NotNull
    public static final Companion DEFAULT = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
