package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for SafeDK's touch tracking (an ad-monitoring SDK that can't be had): records nothing. */
public final class DetectTouchUtils {

   public static void activityOnTouch(String sdk, MotionEvent event) {
   }

   public static void viewOnTouch(String sdk, View view, MotionEvent event) {
   }
}
