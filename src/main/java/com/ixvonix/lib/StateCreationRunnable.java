/*
 * When run, builds a ProcessingState from the holder's config and the given flag and stores it on
 * the holder.
 */
package com.ixvonix.lib;

public final class StateCreationRunnable implements Runnable {
    public final Boolean flag;
    public final StateHolder stateHolder;

    public StateCreationRunnable(StateHolder stateHolder, Boolean bool) {
        this.stateHolder = stateHolder;
        this.flag = bool;
    }

    @Override
    public final void run() {
        StateHolder stateHolder = this.stateHolder;
        // Any failure is swallowed, leaving the holder's previous state in place.
        try {
            stateHolder.state = new ProcessingState(stateHolder.config, this.flag);
        } catch (Throwable unused) {
        }
    }
}
