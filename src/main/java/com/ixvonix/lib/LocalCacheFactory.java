/*
 * No-argument lambda that returns a new LocalCacheImpl over ServiceClient.create(null) per call;
 * SharedServices.lazyLocalCache invokes it lazily.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class LocalCacheFactory extends Lambda implements NoArgFunction {
    public static final LocalCacheFactory INSTANCE = new LocalCacheFactory();

    public LocalCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LocalCacheImpl(ServiceClient.create(null));
    }
}
