/*
 * Creates toasts but does not show them; callers call show() on the result.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/** Makes the app's toasts (ToastUtils hands on to it). */
public final class ToastHelper {

   public static Toast makeText(Context context, int resId, int duration) {
      // The resource is resolved with the given context, and gravity 0 leaves placement to the
      // system.
      return makeText(context, context.getString(resId), duration, 0);
   }

   /** A gravity of 0 keeps the system's place for the toast. */
   public static Toast makeText(Context context, CharSequence text, int duration, int gravity) {
      Toast toast = Toast.makeText(context, text, duration);
      if (gravity != 0) {
         toast.setGravity(gravity, 0, 0);
      }
      return toast;
   }
}
