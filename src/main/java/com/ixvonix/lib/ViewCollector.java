/*
 * Adds each consumed object to a caller-supplied set; kind 0 casts it to View, any other kind to
 * NativeMediaView, so an object of the wrong type throws ClassCastException.
 */
package com.ixvonix.lib;

import android.view.View;

import io.bidmachine.analytics.utils.Consumer;
import io.bidmachine.nativead.view.NativeMediaView;

import java.util.HashSet;
import java.util.Set;

public final class ViewCollector implements Consumer {
    public final int kind;
    /**
     * Shared with the caller, who reads the collected views; adding a view already present leaves
     * the set unchanged.
     */
    public final Set views;

    public ViewCollector(int i, HashSet set) {
        this.kind = i;
        this.views = set;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.views.add((View) obj);
                return;
            default:
                this.views.add((NativeMediaView) obj);
                return;
        }
    }
}
