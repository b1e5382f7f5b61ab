/*
 * Passes every exception a coroutine leaves unhandled to CrashReporter.recordException and ignores
 * the context. Because it is keyed under CoroutineExceptionHandler.Key, coroutines in a context
 * that holds it find it as their exception handler.
 */
package com.ixvonix.lib;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Context element registered under CoroutineExceptionHandler.Key. Its only state is errorSink.
 */
public final class CoroutineErrorLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CrashReporter errorSink;

    public CoroutineErrorLogger(CrashReporter errorSink) {
        super(CoroutineExceptionHandler.Key);
        this.errorSink = errorSink;
    }

    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
        // Fails with NullPointerException if errorSink is null, even though the recording call
        // that follows is static.
        errorSink.getClass();
        CrashReporter.recordException(exception);
    }
}
