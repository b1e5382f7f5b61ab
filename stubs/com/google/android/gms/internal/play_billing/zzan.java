// Stand-in for Play Billing's internal list helper.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class zzan {
   /** The first item, or the fallback when the list is empty. */
   public static Object zza(List items, Object fallback) {
      return items.isEmpty() ? fallback : items.get(0);
   }
}
