/*
 * Stores one int and passes it along: accept hands it to a method on the target object, and get
 * passes it to a static method and returns that method's result.
 */
package com.ixvonix.lib;

import io.bidmachine.nativead.view.MediaView$h;
import io.bidmachine.utils.lazy.LazyValue;

public final class IndexedAction implements ObjectConsumer, LazyValue {
    public final int value;

    public IndexedAction(int value) {
        this.value = value;
    }

    @Override
    public final void accept(Object target) {
        ((com.google.android.exoplayer2.drm.e.a) target).d(this.value);
    }

    @Override
    public final Object get() {
        return MediaView$h.d(this.value);
    }
}
