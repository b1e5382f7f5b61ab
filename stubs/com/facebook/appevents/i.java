package com.facebook.appevents;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK member (an SDK that can't be had) that PushTestActivity reads as
 * its version limit: the highest app version code that may open it. No limit unless a test sets one.
 */
public final class i {
   public static long versionLimit = Long.MAX_VALUE;

   public static long u(Context context) {
      return versionLimit;
   }
}
