// Stand-in for AppLovin's ad SDK (an ad service that is not rebuilt): there is no mediation to
// debug here, so the debugger shows nothing.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
   private static AppLovinSdk instance;

   public static synchronized AppLovinSdk getInstance(Context context) {
      if (instance == null) {
         instance = new AppLovinSdk();
      }
      return instance;
   }

   /**
    * Empty in this stub, unlike AppLovin's SDK, which opens its mediation debugger screen.
    */
   public void showMediationDebugger() {
   }
}
