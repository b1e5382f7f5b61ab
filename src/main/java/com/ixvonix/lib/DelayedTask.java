/*
 * Task tied to an owner id and an optional callback whose run does nothing and which keeps no
 * state of its own.
 */
package com.ixvonix.lib;

import org.jetbrains.annotations.Nullable;

public final class DelayedTask extends BaseTask {
    public DelayedTask(long owner, @Nullable Callback callback) {
        super(owner, callback);
    }

    @Override
    public final void run() {
    }
}
