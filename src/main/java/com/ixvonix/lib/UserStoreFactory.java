/*
 * No-argument lambda that returns a new UserStoreImpl over ServiceClient.create(null) per call;
 * SharedServices.lazyUserStore invokes it lazily.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class UserStoreFactory extends Lambda implements NoArgFunction {
    public static final UserStoreFactory INSTANCE = new UserStoreFactory();

    public UserStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new UserStoreImpl(ServiceClient.create(null));
    }
}
