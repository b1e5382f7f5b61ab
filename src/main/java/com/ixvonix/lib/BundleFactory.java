/*
 * Builds a fresh single-entry Bundle on each call, so callers never share one.
 */
package com.ixvonix.lib;

import android.os.Bundle;

/** Builds small Bundles. */
public final class BundleFactory {
   /** A Bundle holding one string. */
   public static Bundle withString(String key, String value) {
      Bundle bundle = new Bundle();
      bundle.putString(key, value);
      return bundle;
   }
}
