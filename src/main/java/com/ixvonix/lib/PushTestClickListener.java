/*
 * Dispatches PushTestActivity's test buttons by the number each listener was built with. They send
 * test pushes of a given style, show stored data or launch a test notification.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.DebugUtils;
import com.norsalix.art.activity.PushMsgNotiReceiver;
import com.norsalix.art.activity.PushTestActivity;

/** PushTestActivity's buttons, told apart by their number. */
public final class PushTestClickListener implements View.OnClickListener {
   public final PushTestActivity activity;
   public final int action;

   public PushTestClickListener(PushTestActivity activity, int action) {
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 0:
            DebugUtils.showData(activity, "task");
            break;
         case 1:
            // the online test push, style 1 as on the developer screen
         case 2:
            // Actions 1 and 2 both reach this call through fall-through, so both send style 1.
            PushTestActivity.sendTestPush(1);
            break;
         // These actions map to styles by subtracting one, so 3 sends style 2 and 6 sends style 5,
         // while action 7 below sends style 7 directly.
         case 3:
         case 4:
         case 5:
         case 6:
            // style buttons 2 to 5
            PushTestActivity.sendTestPush(action - 1);
            break;
         case 7:
            PushTestActivity.sendTestPush(7);
            break;
         case 8:
            PushMsgNotiReceiver.launchTestNotification(2, activity);
            break;
         default:
            break;
      }
   }
}
