/*
 * Runs as a Callable that switches on its action number; only 14 does work, and any other number
 * returns null.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;
import java.util.concurrent.Callable;

/** Background work on a task brief, told apart by its number. */
public final class BriefTask implements Callable<Object> {
   public final PaintingTaskBrief brief;
   public final int action;

   public BriefTask(PaintingTaskBrief brief, int action) {
      this.brief = brief;
      this.action = action;
   }

   @Override
   public Object call() {
      switch (action) {
         case 14: {
            // A card drawn in the lucky flop joins the drawn pictures.
            HashSet ids = PrefsHelper.getStringSet("prefLuckyFlopTaskIds");
            // Read, add, write: the set keeps each id once, so drawing the same card twice stores
            // it once; the id is also the call's result.
            ids.add(brief.getId());
            PrefsHelper.putStringSet("prefLuckyFlopTaskIds", ids);
            return brief.getId();
         }
         default:
            return null;
      }
   }
}
