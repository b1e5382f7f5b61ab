package com.ixvonix.lib;

public final class LocalCacheFactory extends BaseLambda implements NoArgFunction {
    public static final LocalCacheFactory INSTANCE = new LocalCacheFactory();

    public LocalCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new LocalCacheImpl over ServiceClient.create(null).
        return new LocalCacheImpl(ServiceClient.create(null));
    }
}
