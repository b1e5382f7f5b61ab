// Stand-in for Play Billing's internal precondition helper.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
   /** Fails with the message when the value is missing. */
   public static Object zzc(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
      return value;
   }
}
