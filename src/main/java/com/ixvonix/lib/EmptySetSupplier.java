/*
 * InstanceProvider whose get returns the shared immutable empty set from Collections.
 */
package com.ixvonix.lib;

import java.util.Collections;

public final class EmptySetSupplier implements InstanceProvider {
    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
