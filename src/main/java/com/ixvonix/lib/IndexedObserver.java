/*
 * A live-data observer for the promotion screen that does nothing with the values it receives.
 * Every action number, 1 included, falls through to break, so only its registration as an active
 * observer has an effect.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.HalloweenPromotionActivity;

/**
 * HalloweenPromotionActivity's observers: 1 keeps the task list loaded while the screen is
 * shown (the screen itself shows nothing of it).
 */
public final class IndexedObserver implements Observer<Object> {
   public final HalloweenPromotionActivity activity;
   public final int action;

   public IndexedObserver(HalloweenPromotionActivity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onChanged(Object value) {
      switch (action) {
         case 1:
         default:
            break;
      }
   }
}
