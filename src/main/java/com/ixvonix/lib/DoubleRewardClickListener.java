package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.EventReportActivity;

/** Click listeners of several screens, told apart by their number. */
public final class DoubleRewardClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public DoubleRewardClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 9:
            // EventReportActivity's delete: clearing the filter lists every entry again.
            ((EventReportActivity) owner).etInput.setText("");
            break;
         default:
            break;
      }
   }
}
