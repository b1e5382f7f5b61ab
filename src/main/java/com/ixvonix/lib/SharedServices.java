/*
 * Holds five process-wide services, each created by its factory on the first getValue and reused
 * afterwards, and Kotlin's default lazy synchronizes that first creation. Only the user store and
 * the local cache have typed getters here, and each casts the lazy value to its interface.
 */
package com.ixvonix.lib;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SharedServices {

    @NotNull
    public static final LazyValue lazyUserStore = LazyKt.lazy(UserStoreFactory.INSTANCE);

    @NotNull
    public static final LazyValue lazyLocalCache = LazyKt.lazy(LocalCacheFactory.INSTANCE);

    @NotNull
    public static final LazyValue lazyRemoteFetcher = LazyKt.lazy(RemoteFetcherFactory.INSTANCE);

    @NotNull
    public static final LazyValue lazyImageLoader = LazyKt.lazy(ImageLoaderFactory.INSTANCE);

    @NotNull
    public static final LazyValue lazyAnalytics = LazyKt.lazy(AnalyticsFactory.INSTANCE);

    @NotNull
    public static UserStore getUserStore() {
        return (UserStore) lazyUserStore.getValue();
    }

    @NotNull
    public static LocalCache getLocalCache() {
        return (LocalCache) lazyLocalCache.getValue();
    }
}
