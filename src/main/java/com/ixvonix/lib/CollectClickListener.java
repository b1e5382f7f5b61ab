/*
 * Handles a collect click by action number. For 10 the owner is the lucky-flop dialog: its parent
 * discover page runs the reward claim, and then the dialog is closed.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.fragment.ClaimRewardAction;
import com.norsalix.art.activity.fragment.DiscoverFragment;
import com.norsalix.art.activity.fragment.LuckyFlopDialogFragment;
import com.norsalix.art.model.PaintingTaskBrief;

/** Collect buttons, told apart by their number. */
public final class CollectClickListener implements View.OnClickListener {
   public final int action;
   public final PaintingTaskBrief brief;
   public final Object owner;

   public CollectClickListener(int action, PaintingTaskBrief brief, Object owner) {
      this.action = action;
      this.brief = brief;
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 10: {
            // The lucky flop's collect: the discover page claims the drawn card, then the dialog closes.
            LuckyFlopDialogFragment fragment = (LuckyFlopDialogFragment) owner;
            Fragment parent = fragment.getParentFragment();
            // The claim runs only when the dialog sits inside a DiscoverFragment. With any other
            // parent, or none, the dialog still closes and nothing is claimed.
            if (parent instanceof DiscoverFragment) {
               new ClaimRewardAction((DiscoverFragment) parent).invoke();
            }
            // Allowing state loss keeps the dismiss from throwing when the click arrives after the
            // host saved its state.
            fragment.dismissAllowingStateLoss();
            break;
         }
         default:
            break;
      }
   }
}
