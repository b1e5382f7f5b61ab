package com.ixvonix.lib;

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
         default:
            break;
      }
   }
}
