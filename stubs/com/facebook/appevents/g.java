package com.facebook.appevents;

import android.view.View;

/** Stand-in for the Facebook SDK's click helper (an SDK that can't be had): sets the view's click listener. */
public final class g {

   public static void x(View view, View.OnClickListener listener) {
      view.setOnClickListener(listener);
   }
}
