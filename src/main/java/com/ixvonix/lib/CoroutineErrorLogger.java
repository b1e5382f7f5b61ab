package com.ixvonix.lib;

import org.jetbrains.annotations.NotNull;

/**
 * Context element registered under ExceptionHandler.Key. Its only state is errorSink.
 */
public final class CoroutineErrorLogger extends ContextElement implements ExceptionHandler {
    public final ErrorReporter errorSink;

    public CoroutineErrorLogger(ErrorReporter errorSink) {
        super(ExceptionHandler.Key.INSTANCE);
        this.errorSink = errorSink;
    }

    @Override
    public final void handleException(@NotNull ExecutionContext context, @NotNull Throwable exception) {
        errorSink.getClass();
    }
}
