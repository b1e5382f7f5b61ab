/*
 * Handles a theme screen's choose click by action number. For 2 it asks the held SkinThemeData for
 * the skin of the stored theme type, applies it through ThemeManager, then finishes the activity.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import com.norsalix.art.activity.fragment.SkinThemeData;

/** Click listeners that apply a theme, told apart by their number. */
public final class ChooseThemeClickListener implements View.OnClickListener {
   public final String themeType;
   public final SkinThemeData themeData;
   public final ThemeManager themeManager;
   public final Activity activity;
   public final int action;

   public ChooseThemeClickListener(String themeType, SkinThemeData themeData, ThemeManager themeManager, Activity activity, int action) {
      this.themeType = themeType;
      this.themeData = themeData;
      this.themeManager = themeManager;
      this.activity = activity;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      // Any other action number falls to default and does nothing.
      switch (action) {
         case 2:
            // SelectThemeActivity's choose: applies the shown theme, then closes.
            themeManager.applyTheme(themeData.skinOf(themeType));
            // Finishing comes after applyTheme, so the skin is applied before the screen goes
            // away.
            activity.finish();
            break;
         default:
            break;
      }
   }
}
