/*
 * One static flag that chooses the reward currency and can be read or changed from anywhere.
 */
package com.ixvonix.lib;

/** In-app currency setting: true pays rewards in diamonds, false in hints (the default). */
public final class IabConfig {
   public static Boolean iabDiamond = Boolean.FALSE;

   private IabConfig() {
   }
}
