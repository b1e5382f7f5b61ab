/*
 * Maps theme names to their stored skin numbers by their position in the list.
 */
package com.norsalix.art.activity.fragment;

import java.util.Arrays;
import java.util.List;

/**
 * The skins (themes) the app knows, by their stored number: 0 the default skin, 1 the Halloween
 * skin "Mystic Bloom".
 */
public final class SkinThemeData {
   public static final List<String> THEME_TYPES = Arrays.asList("Default", "Mystic Bloom");

   /** The stored number of the named theme; an unknown name is the default skin. */
   public int skinOf(String themeType) {
      // indexOf gives -1 for an unknown or null name, which max lifts to 0. So "Mystic Bloom"
      // gives 1 and "Autumn" gives 0.
      return Math.max(THEME_TYPES.indexOf(themeType), 0);
   }
}
