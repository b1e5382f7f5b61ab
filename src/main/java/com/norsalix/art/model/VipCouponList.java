/*
 * One process-wide instance, reached as VipCouponList.Companion.getVipCouponList(), holds a
 * mutable list. The list starts empty on each start and is handed out directly, so callers add and
 * remove coupons in place.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/** The VIP coupons the user holds and has not spent yet. */
public final class VipCouponList {
   public static final Companion Companion = new Companion();
   private static final VipCouponList INSTANCE = new VipCouponList();
   private final List<String> couponList = new ArrayList<>();

   public List<String> getCouponList() {
      return couponList;
   }

   public static final class Companion {
      public VipCouponList getVipCouponList() {
         return INSTANCE;
      }
   }
}
