/*
 * Forwards every emitted value unchanged to the upstream collector, while onSubscription runs the
 * action on an ft3 wrapper built from the current coroutine context and then walks into nested
 * instances.
 */
package com.ixvonix.lib

import kotlin.coroutines.coroutineContext

class SubscriptionFlowCollector<T>(
    @JvmField val action: suspend (fe1<in T>) -> Unit,
    @JvmField val upstream: fe1<T>,
) : fe1<T> {

    // Runs the subscription action on a safe collector, then notifies a nested subscriber.
    suspend fun onSubscription() {
        val safeCollector = ft3(upstream, coroutineContext)
        try {
            action(safeCollector)
        } finally {
            // The release runs even when the action throws, but the nested onSubscription is
            // reached only after the action succeeds.
            safeCollector.releaseIntercepted()
        }
        val collector = upstream
        if (collector is SubscriptionFlowCollector<*>) {
            collector.onSubscription()
        }
    }

    override suspend fun emit(value: T) {
        upstream.emit(value)
    }
}
