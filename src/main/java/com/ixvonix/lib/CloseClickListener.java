/*
 * Routes close clicks by action number. For 6 it hands the click to DiamondRewardFinishActivity's
 * back handling, so the close button and the back key share one path.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DiamondRewardFinishActivity;

/** Click listeners of several screens, told apart by their number (each screen adds its cases). */
public final class CloseClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public CloseClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 6:
            // DiamondRewardFinishActivity's close: the same as back, it pays the base reward once.
            ((DiamondRewardFinishActivity) owner).onBackPressed();
            break;
         // Other action numbers do nothing.
         default:
            break;
      }
   }
}
