/*
 * No-argument lambda that builds a new AnalyticsImpl over ServiceClient.create(null) on each call;
 * SharedServices.lazyAnalytics invokes it lazily.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class AnalyticsFactory extends Lambda implements NoArgFunction {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AnalyticsImpl(ServiceClient.create(null));
    }
}
