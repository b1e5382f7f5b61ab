// Stand-in for Play Billing's event-log record builder.
package com.ixvonix.lib;

import com.android.billingclient.api.a;

public final class BillingEventFactory {
   /** A log line naming the event type, the operation and the result code. */
   public static String create(int eventType, int operation, a result) {
      return "billing event " + eventType + " op " + operation + " code " + result.responseCode + " " + result.debugMessage;
   }
}
