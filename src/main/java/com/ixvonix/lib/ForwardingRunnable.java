/*
 * Holds a receiver, an int code and three arguments, then on run passes them to one of two static
 * methods chosen by actionId. All fields are final and set once in the constructor.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

public final class ForwardingRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int actionId;
    public final int code;
    public final Object receiver;

    public ForwardingRunnable(Object receiver, int code, Object arg1, Object arg2, Object arg3, int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.code = code;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Only 0 picks the first target; any other actionId takes the default branch, whose casts
        // throw ClassCastException if the fields hold other types.
        switch (this.actionId) {
            case 0: {
                com.inmobi.media.l7.a((com.inmobi.media.l7) this.receiver, this.code, (ViewGroup) this.arg1, (ViewGroup) this.arg2, (com.inmobi.media.c7) this.arg3);
                return;
            }
            default: {
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.receiver, this.code, (byte[]) this.arg1, (DrmEventDispatcher) this.arg2, (Format) this.arg3);
                return;
            }
        }
    }
}
