/*
 * Handles taps on SettingsActivity rows by the action number. Every tap first casts the owner to
 * SettingsActivity, even for numbers that are then ignored.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norsalix.art.activity.SettingsActivity;

/** Click listeners of the settings rows, told apart by their number. */
public final class ShortcutClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public ShortcutClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      SettingsActivity activity = (SettingsActivity) owner;
      switch (action) {
         case 0:
            // widget: the row's tip shows until the widget page has been opened once
            PrefsHelper.putBoolean(activity, "prefIsOpenWidgetPage", true);
            // The preference has already been written by this point, even when the tip view is not
            // bound.
            if (activity.widgetTips != null) {
               activity.widgetTips.setVisibility(View.GONE);
            }
            break;
         case 1:
            // rate us: the app's page in the store
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            break;
         default:
            break;
      }
   }
}
