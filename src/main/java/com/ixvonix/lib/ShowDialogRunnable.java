/*
 * Runs posted view work for a screen chosen by the action number. Only case 4 acts, casting the
 * owner to CheckInRewardDialog.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.fragment.CheckInRewardDialog;

/** Posted work of several screens, told apart by their number (each screen adds its cases). */
public final class ShowDialogRunnable implements Runnable {
   public final int action;
   public final Object owner;
   public final Object arg;

   public ShowDialogRunnable(int action, Object owner, Object arg) {
      this.action = action;
      this.owner = owner;
      this.arg = arg;
   }

   @Override
   public void run() {
      switch (action) {
         case 4: {
            // CheckInRewardDialog: once laid out, its content pops in.
            View content = ((CheckInRewardDialog) owner).getView();
            // getView is null before the dialog's view exists and after it is destroyed, and then
            // nothing animates.
            if (content != null) {
               content.setScaleX(0.8F);
               content.setScaleY(0.8F);
               content.animate().scaleX(1F).scaleY(1F).setDuration(200L).start();
            }
            break;
         }
         default:
            break;
      }
   }
}
