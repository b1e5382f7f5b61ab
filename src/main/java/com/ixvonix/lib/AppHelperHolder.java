/*
 * Keeps a single static reference that each AppHelper.with call overwrites.
 */
package com.ixvonix.lib;

/** Holds the AppHelper last made by AppHelper.with; null before that. */
public final class AppHelperHolder {
   public static AppHelper helper;
}
