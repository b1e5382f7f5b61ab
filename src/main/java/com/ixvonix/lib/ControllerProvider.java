/*
 * Supplies RewardController instances. The lazy field builds one shared controller on first
 * access, while create makes a new one on every call.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Hands out the rewarded-ad controllers: one shared, or a new one per screen. */
public final class ControllerProvider {
    /** The controller the reward screens share. */
    public static final Lazy<RewardController> controller = LazyKt.lazy(() -> new RewardController());

    public static RewardController create() {
        return new RewardController();
    }
}
