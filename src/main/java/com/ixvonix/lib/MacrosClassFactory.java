/*
 * Supplies objects to a Smaato dependency-injection container, choosing one of three DiMacros
 * factory methods by the kind fixed at construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacrosClassFactory implements ClassFactory {
    public final int kind;

    public MacrosClassFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.kind) {
            case 0:
                return DiMacros.f(diConstructor);
            case 1:
                return DiMacros.g(diConstructor);
            // Any kind other than 0 or 1 lands here, so an unexpected value still yields an object
            // instead of failing.
            default:
                return DiMacros.d(diConstructor);
        }
    }
}
