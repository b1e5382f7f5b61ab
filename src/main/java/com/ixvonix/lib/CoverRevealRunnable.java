/*
 * Makes the lucky-flop dialog's ivCoverLoadFinish image visible when run. The binding is read at
 * that moment, so the dialog's views must still exist.
 */
package com.ixvonix.lib;

import android.view.View;
import com.norsalix.art.activity.fragment.LuckyFlopDialogFragment;

/** Shows the preview side of the lucky-flop card. */
public final class CoverRevealRunnable implements Runnable {
   private final LuckyFlopDialogFragment fragment;

   public CoverRevealRunnable(LuckyFlopDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      fragment.binding.ivCoverLoadFinish.setVisibility(View.VISIBLE);
   }
}
