/*
 * Supplies objects to the SDK's dependency container by delegating to DiDataCollectorLayer. The
 * selector fixed at construction picks the call: selector 0 uses j, and any other value uses g.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DataCollectorClassFactory implements ClassFactory {
    public final int selector;

    public DataCollectorClassFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (selector) {
            case 0:
                return DiDataCollectorLayer.j(diConstructor);
            default:
                return DiDataCollectorLayer.g(diConstructor);
        }
    }
}
