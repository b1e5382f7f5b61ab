/*
 * No-argument lambda that returns a new ImageLoaderImpl over ServiceClient.create(null) per call;
 * SharedServices.lazyImageLoader invokes it lazily.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class ImageLoaderFactory extends Lambda implements NoArgFunction {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ImageLoaderImpl(ServiceClient.create(null));
    }
}
