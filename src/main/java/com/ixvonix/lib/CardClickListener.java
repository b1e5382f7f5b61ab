/*
 * Routes a click by the action number given at construction; only 8 is handled, dismissing the
 * owner as a LuckyFlopDialogFragment, while the brief is kept for the listener's other numbers.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.fragment.LuckyFlopDialogFragment;
import com.norsalix.art.model.PaintingTaskBrief;

/** Click listeners on a drawn card, told apart by their number. */
public final class CardClickListener implements View.OnClickListener {
   public final int action;
   public final PaintingTaskBrief brief;
   public final Object owner;

   public CardClickListener(int action, PaintingTaskBrief brief, Object owner) {
      this.action = action;
      this.brief = brief;
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 8:
            // The lucky flop's close button
            ((LuckyFlopDialogFragment) owner).dismissAllowingStateLoss();
            break;
         default:
            break;
      }
   }
}
