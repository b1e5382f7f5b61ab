/*
 * Handles the crash list screen's clicks by action number. 0 finishes the held activity, acting as
 * back, and other numbers are ignored.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

/** Click actions of the crash list, told apart by their number. */
public final class CrashListClickAction implements View.OnClickListener {
   public final Activity activity;
   public final int action;

   public CrashListClickAction(Activity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 0:
            // back
            activity.finish();
            break;
         default:
            break;
      }
   }
}
