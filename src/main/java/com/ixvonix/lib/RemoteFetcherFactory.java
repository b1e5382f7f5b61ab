/*
 * No-argument lambda that returns a new RemoteFetcherImpl over ServiceClient.create(null) on each
 * call; SharedServices.lazyRemoteFetcher invokes it lazily.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class RemoteFetcherFactory extends Lambda implements NoArgFunction {
    public static final RemoteFetcherFactory INSTANCE = new RemoteFetcherFactory();

    public RemoteFetcherFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RemoteFetcherImpl(ServiceClient.create(null));
    }
}
