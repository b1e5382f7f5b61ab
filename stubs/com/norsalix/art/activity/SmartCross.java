// Stand-in for the SmartCross push service's client (a push service that can't be had): it hands
// out this install's push token, made once and kept in the service's own preferences.
package com.norsalix.art.activity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SmartCross {
   private static SmartCross instance;
   private final SharedPreferences prefs;

   private SmartCross(Context context) {
      prefs = context.getApplicationContext().getSharedPreferences("smartcross", Context.MODE_PRIVATE);
   }

   public static synchronized SmartCross getInstance(Context context) {
      if (instance == null) {
         instance = new SmartCross(context);
      }
      return instance;
   }

   public String getFcmToken() {
      String token = prefs.getString("fcm_token", null);
      if (token == null) {
         token = UUID.randomUUID().toString();
         prefs.edit().putString("fcm_token", token).apply();
      }
      return token;
   }
}
