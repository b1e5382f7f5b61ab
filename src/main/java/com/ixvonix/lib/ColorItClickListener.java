package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.view.CardEventTaskView;

/** Click listeners of several screens, told apart by their number (each screen adds its cases). */
public final class ColorItClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public ColorItClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 6: {
            // A card event task: an unlocked picture opens for painting; a locked one waits for start.
            CardEventTaskView task = (CardEventTaskView) view;
            if (task.getTaskBrief() != null && task.getIvLock().getVisibility() != View.VISIBLE) {
               ((CardEventActivity) owner).startTask(task.getTaskBrief());
            }
            break;
         }
         default:
            break;
      }
   }
}
