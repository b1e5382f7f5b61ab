/*
 * Two static switches read through getters. Coupons start on; task redirect starts off through the
 * boolean default.
 */
package com.ixvonix.lib;

/** The experiment switches: fixed values (no remote service) that a test may change. */
public final class ExperimentFlags {
   public static boolean couponEnabled = true;
   public static boolean taskRedirectEnabled;

   public static boolean isCouponEnabled() { return couponEnabled; }
   public static boolean isTaskRedirectEnabled() { return taskRedirectEnabled; }
}
