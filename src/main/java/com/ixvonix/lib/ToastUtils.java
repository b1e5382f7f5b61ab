/*
 * Uses the application context, so no activity is needed, but PaintingApplication.instance must
 * already be set.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import com.norsalix.art.PaintingApplication;

/** Shows a short toast from anywhere in the app. */
public final class ToastUtils {

   public static void show(int resId) {
      ToastHelper.makeText(PaintingApplication.instance, resId, Toast.LENGTH_SHORT).show();
   }
}
