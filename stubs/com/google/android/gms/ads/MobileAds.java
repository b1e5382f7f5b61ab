// Stand-in for Google Mobile Ads (an ad service that is not rebuilt): there is no ad inspector
// here, so opening it reports at once that it closed with an error.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

   public interface OnAdInspectorClosedListener {
      void onAdInspectorClosed(String error);
   }

   public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
      // Calls back at once, unlike Google Mobile Ads, which first opens the inspector.
      listener.onAdInspectorClosed("The ad inspector is not available");
   }
}
