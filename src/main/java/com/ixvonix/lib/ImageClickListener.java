/*
 * Click handler whose action number picks the behavior. Only 12 acts: it hands the click to
 * CollectClickListener's action 10 with the same brief and owner, so both paths behave the same.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/** Clicks on a shown picture, told apart by their number. */
public final class ImageClickListener implements View.OnClickListener {
   public final int action;
   public final PaintingTaskBrief brief;
   public final Object owner;

   public ImageClickListener(int action, PaintingTaskBrief brief, Object owner) {
      this.action = action;
      this.brief = brief;
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 12:
            // The lucky flop's revealed picture collects it, as the collect button does.
            new CollectClickListener(10, brief, owner).onClick(view);
            break;
         // Any other number does nothing.
         default:
            break;
      }
   }
}
