/*
 * Java callers reach the single instance through Companion.getInstance(). applyTheme only writes
 * the number, so screens see the skin when they next read it.
 */
package com.ixvonix.lib;

/** Applies a skin: stores its number under "prefSkin", where the settings screen reads it back. */
public final class ThemeManager {
   public static final Companion Companion = new Companion();
   private static final ThemeManager INSTANCE = new ThemeManager();

   public void applyTheme(int skin) {
      PrefsHelper.putInt(skin, "prefSkin");
   }

   public static final class Companion {
      public ThemeManager getInstance() {
         return INSTANCE;
      }
   }
}
