/*
 * A zero-argument Kotlin function that holds a DiscoverFragment and, when invoked, sets that
 * fragment's lucky flop view model status to 1.
 */
package com.norsalix.art.activity.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClaimRewardAction extends Lambda implements Function0 {
    public final DiscoverFragment host;

    public final Object invoke() {
        host.getLuckyFlopViewModel().setStatus(1);
        return Unit.INSTANCE;
    }

    public ClaimRewardAction(DiscoverFragment host) {
        // The Lambda constructor takes the function's arity, which is 0 here to match Function0.
        super(0);
        this.host = host;
    }
}
