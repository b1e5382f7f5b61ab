package com.ixvonix.lib;

import android.view.View;

/** Click listeners of several screens, told apart by their number (each screen adds its cases). */
public final class UnderlineClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public UnderlineClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         default:
            break;
      }
   }
}
