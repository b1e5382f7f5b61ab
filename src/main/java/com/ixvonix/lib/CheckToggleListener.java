/*
 * Writes a settings switch's new state straight to its preference, chosen by the action number: 0
 * and 1 each have a key, and other numbers are ignored.
 */
package com.ixvonix.lib;

import android.widget.CompoundButton;

import com.norsalix.art.activity.SettingsActivity;

/** Switch listeners of the settings rows, told apart by their number: each saves its preference. */
public final class CheckToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final Object owner;
   public final int action;

   public CheckToggleListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Cast before the switch, so an owner of another type throws even for an ignored number.
      SettingsActivity activity = (SettingsActivity) owner;
      switch (action) {
         case 0:
            // vibrate when a picture is finished
            PrefsHelper.putBoolean(activity, "prefFinishedVibration", isChecked);
            break;
         case 1:
            // show completed pictures in the library
            PrefsHelper.putBoolean(activity, "prefShowCompleteInLibrary", isChecked);
            break;
         default:
            break;
      }
   }
}
