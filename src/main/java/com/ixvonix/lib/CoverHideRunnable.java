/*
 * Removes the lucky-flop dialog's cover image from layout when run. It reads the binding at run
 * time, so the dialog's views must still be bound then.
 */
package com.ixvonix.lib;

import android.view.View;
import com.norsalix.art.activity.fragment.LuckyFlopDialogFragment;

/** Hides the blank cover of the lucky-flop card. */
public final class CoverHideRunnable implements Runnable {
   private final LuckyFlopDialogFragment fragment;

   public CoverHideRunnable(LuckyFlopDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      fragment.binding.ivCover.setVisibility(View.GONE);
   }
}
