/*
 * Runnable for the promotion screen, keyed by action number. Action 8 shifts the title so its text
 * starts at the view's left edge. It needs the view to be measured first, since it reads the
 * view's width.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatTextView;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.activity.HalloweenPromotionActivity;

/** HalloweenPromotionActivity's posted work: 8 moves the title to the start edge once it is measured. */
public final class IndexedRunnable implements Runnable {
   public final HalloweenPromotionActivity activity;
   public final int action;

   public IndexedRunnable(HalloweenPromotionActivity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void run() {
      switch (action) {
         case 8:
            // half the free space beside the title text; no shift when the text fills the view
            AppCompatTextView title = activity.tvTopTitle;
            // For centered text: a 300-pixel view with 200 pixels of text leaves 50 pixels on each
            // side, so the title moves 50 pixels left.
            float moveX = (title.getWidth() - title.getPaint().measureText(activity.getString(R.string.halloween_promotion_store_title))) / 2;
            if (moveX > 0) {
               title.setTranslationX(-moveX);
            }
            break;
         default:
            break;
      }
   }
}
