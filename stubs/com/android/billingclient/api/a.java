// Stand-in for Play Billing's BillingResult (the billing service is not rebuilt here).
package com.android.billingclient.api;

/** A response code and its debug message. */
public final class a {
   public final int responseCode;
   public final String debugMessage;

   public a(int responseCode, String debugMessage) {
      this.responseCode = responseCode;
      this.debugMessage = debugMessage;
   }
}
