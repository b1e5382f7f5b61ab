/*
 * Answers and clears the account link kept in the preferences, using PrefsHelper for both the read
 * and the write.
 */
package com.ixvonix.lib;

import android.content.Context;

/**
 * The signed-in account: "prefIsLogin" (read by SharedPrefsNotifier.isLoggedIn) and the id of the
 * account it is linked to, "prefAccountId".
 */
public final class AccountHelper {

   public static boolean isAccountLinked(Context context) {
      return PrefsHelper.getString(context, "prefAccountId") != null;
   }

   public static void logOut(Context context) {
      // One editor applied once, so the account id and the login flag change together.
      PrefsHelper.preferences(context).edit().remove("prefAccountId").putBoolean("prefIsLogin", false).apply();
   }
}
