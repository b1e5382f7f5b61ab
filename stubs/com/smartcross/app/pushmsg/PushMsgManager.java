// Stand-in for the SmartCross push SDK's message manager (a push service that can't be had):
// it parses the messages registered with "action_reg_msg" and keeps them for the app to list.
package com.smartcross.app.pushmsg;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class PushMsgManager {
   public static final String ACTION_REG_MSG = "action_reg_msg";

   /** A registered message: the fields a push task list shows. */
   public static final class Msg {
      public final long pubId;
      public final String title;
      public final int style;

      Msg(long pubId, String title, int style) {
         this.pubId = pubId;
         this.title = title;
         this.style = style;
      }
   }

   private static final List<Msg> registered = new ArrayList<>();

   /** Handles an action sent to the push service; "action_reg_msg" registers the JSON in "msg". */
   public static void onAction(String action, Bundle extras) {
      if (!ACTION_REG_MSG.equals(action) || extras == null) {
         return;
      }
      try {
         JSONObject data = new JSONObject(extras.getString("msg", "")).getJSONObject("data");
         JSONObject notification = data.getJSONObject("content").getJSONObject("notification");
         synchronized (registered) {
            registered.add(new Msg(data.getLong("pubId"), notification.optString("title"),
                  notification.optInt("style", 0)));
         }
      } catch (JSONException e) {
         // a malformed message is not registered
      }
   }

   /** The registered messages, oldest first. */
   public static List<Msg> getRegisteredMsgs() {
      synchronized (registered) {
         return new ArrayList<>(registered);
      }
   }
}
