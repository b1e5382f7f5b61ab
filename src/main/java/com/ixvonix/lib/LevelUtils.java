/*
 * Maps a stored level to its reward count. For example, 3 stays 3, while 0 or -2 becomes 5.
 */
package com.ixvonix.lib;

/** Daily quest levels. */
public final class LevelUtils {
   public static final int DEFAULT_REWARD = 5;

   private LevelUtils() {
   }

   /** The reward of a level is the level itself; a missing (0) or negative level pays the default 5. */
   public static int normalizeLevel(int level) {
      return level > 0 ? level : DEFAULT_REWARD;
   }
}
