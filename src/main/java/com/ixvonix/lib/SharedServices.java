package com.ixvonix.lib;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SharedServices {

    /**
     * Each value wraps a factory whose invoke builds the service over ServiceClient.create(null).
     */
    @NotNull
    public static final LazyValue lazyUserStore = LazyFactory.create(UserStoreFactory.INSTANCE);

    @NotNull
    public static final LazyValue lazyLocalCache = LazyFactory.create(LocalCacheFactory.INSTANCE);

    @NotNull
    public static final LazyValue lazyRemoteFetcher = LazyFactory.create(RemoteFetcherFactory.INSTANCE);

    @NotNull
    public static final LazyValue lazyImageLoader = LazyFactory.create(ImageLoaderFactory.INSTANCE);

    @NotNull
    public static final LazyValue lazyAnalytics = LazyFactory.create(AnalyticsFactory.INSTANCE);

    @NotNull
    public static UserStore getUserStore() {
        // The cast holds because UserStoreFactory returns a UserStoreImpl.
        return (UserStore) lazyUserStore.getValue();
    }

    @NotNull
    public static LocalCache getLocalCache() {
        // The cast holds because LocalCacheFactory returns a LocalCacheImpl.
        return (LocalCache) lazyLocalCache.getValue();
    }
}
