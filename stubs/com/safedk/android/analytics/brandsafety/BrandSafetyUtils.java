package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

/** Stand-in for SafeDK's ad-click detection (an ad-monitoring SDK that can't be had): records nothing. */
public final class BrandSafetyUtils {

   public static void detectAdClick(Intent intent, String sdk) {
   }
}
