package com.ixvonix.lib;

/** Kotlin's {@code Function<R>}. */
public interface ai1<R> extends kotlin.Function<R> {
}
