// Stand-in for Play Billing's internal logging and response-bundle reader.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
   /** The bundle's RESPONSE_CODE; a missing bundle counts as an error (6). */
   public static int zzb(Bundle bundle, String tag) {
      if (bundle == null) {
         zzk(tag, "Unexpected null bundle received!");
         return 6;
      }
      return bundle.getInt("RESPONSE_CODE", 6);
   }

   /** The bundle's DEBUG_MESSAGE, or "". */
   public static String zzg(Bundle bundle, String tag) {
      return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
   }

   public static void zzk(String tag, String message) {
      Log.w(tag, message);
   }

   public static void zzl(String tag, String message, Throwable error) {
      Log.w(tag, message, error);
   }
}
