/*
 * Provides a shared LogSink, INSTANCE, that discards every message, does nothing on flush, and
 * reports its name as NOP.
 */
package com.ixvonix.lib;

public final class NopLogger extends LogSink {

    private static final long serialVersionUID = -517220405410904473L;
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public void log(String message) {
    }

    @Override
    public void flush() {

    }

    @Override
    public String getName() {
        return "NOP";
    }

}
