/*
 * Keeps one constant, the tag string, for the analytics code to use.
 */
package com.ixvonix.lib;

/** Names shared by the analytics calls. */
public final class AnalyticsConstants {
   public static final String tag = "Analytics";
}
