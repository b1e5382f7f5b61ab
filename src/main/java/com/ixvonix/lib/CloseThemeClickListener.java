/*
 * Handles a theme screen's close click by action number: 5 finishes the held activity without
 * applying any theme, and any other number is ignored.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

/** Click listeners of the theme screens, told apart by their number. */
public final class CloseThemeClickListener implements View.OnClickListener {
   public final int action;
   public final String themeType;
   public final Activity activity;

   public CloseThemeClickListener(int action, String themeType, Activity activity) {
      this.action = action;
      this.themeType = themeType;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // The action is fixed at construction, so one instance serves one button.
      switch (action) {
         case 5:
            // SelectThemeActivity's close: leaves without applying the theme.
            activity.finish();
            break;
         default:
            break;
      }
   }
}
