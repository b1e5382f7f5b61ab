/*
 * Holds a duration in milliseconds and an optional callback for subclasses' run methods; both are
 * fixed at construction.
 */
package com.ixvonix.lib;

/** Work for a time (in ms), with a callback that may be null. */
public abstract class BaseTask implements Runnable {
    public final long time;
    public final Callback callback;

    public BaseTask(long time, Callback callback) {
        this.time = time;
        this.callback = callback;
    }

    public interface Callback {
    }
}
