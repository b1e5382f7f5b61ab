/*
 * Holds mutable static Boolean flags that screens read directly; a change takes effect at the next
 * read, since nothing here caches them.
 */
package com.ixvonix.lib;

/**
 * The app's build flags. Fixed values that let each screen show its normal path; a test may change them.
 */
public final class AppBuildConfig {
   public static Boolean enableNewEventTab = false;
   public static Boolean halloweenStore = true;
   public static Boolean enableSkin = true;
   public static Boolean disableIAB = false;
   public static Boolean paintAnimEffect = true;
   public static Boolean enableTreasureChest = true;
   public static Boolean switchAutoChangeColor = true;
   public static Boolean doubleHints = true;
}
