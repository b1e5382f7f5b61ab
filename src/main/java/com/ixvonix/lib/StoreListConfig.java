/*
 * A single static that anything can write; it stays null until set.
 */
package com.ixvonix.lib;

/** The store's picture list id when one is forced (else the variant flags pick it). */
public final class StoreListConfig {
   public static String listIdOverride;
}
