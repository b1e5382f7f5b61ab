// Stand-in for Play Billing's internal immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzai {
   /** An unmodifiable copy of the items. */
   public static List zzj(Collection items) {
      return Collections.unmodifiableList(new ArrayList(items));
   }

   /** The empty list. */
   public static List zzk() {
      return Collections.emptyList();
   }
}
