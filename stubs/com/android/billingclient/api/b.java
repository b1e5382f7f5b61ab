// Stand-in for Play Billing's table of fixed results (the billing service is not rebuilt here).
package com.android.billingclient.api;

/** The fixed results the billing flow hands back; codes follow Play Billing's public response codes. */
public final class b {
   public static final a a_4 = new a(0, "");
   public static final a j = new a(-1, "Service connection is disconnected.");
   public static final a k = new a(-3, "Timeout communicating with service.");
   public static final a l = new a(-2, "Client does not support subscriptions.");
   public static final a f = new a(-2, "Client does not support extra params.");
   public static final a m = new a(-2, "Client does not support multi-item purchases.");
   public static final a n = new a(-2, "Client does not support offer_id_token.");
   public static final a o = new a(-2, "Client does not support ProductDetails.");
   public static final a q = new a(5, "No purchases-updated listener.");

   public static a a(int responseCode, String debugMessage) {
      return new a(responseCode, debugMessage);
   }
}
