/*
 * Sets the given view to GONE when run, so it stops drawing and gives up its layout space.
 */
package com.ixvonix.lib;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }

    public HideViewRunnable(View view) {
        this.view = view;
    }
}
