package com.ixvonix.lib;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Click actions of the crash list, told apart by their number. */
public final class CrashListClickAction extends Lambda implements Function1 {
   public final Activity activity;
   public final int action;

   public CrashListClickAction(Activity activity, int action) {
      super(1);
      this.activity = activity;
      this.action = action;
   }

   @Override
   public Object invoke(Object view) {
      switch (action) {
         case 0:
            // back
            activity.finish();
            break;
         default:
            break;
      }
      return Unit.INSTANCE;
   }
}
