/*
 * Saves settings switches by the action number. Only action 1 writes, storing the checked state
 * under prefShowStarsAnimation. The owner is cast to SettingsActivity on every change.
 */
package com.ixvonix.lib;

import android.widget.CompoundButton;

import com.norsalix.art.activity.SettingsActivity;

/** Switch listeners of the settings rows, told apart by their number: each saves its preference. */
public final class StarsToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final Object owner;
   public final int action;

   public StarsToggleListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      SettingsActivity activity = (SettingsActivity) owner;
      switch (action) {
         case 1:
            // stars animation
            PrefsHelper.putBoolean(activity, "prefShowStarsAnimation", isChecked);
            break;
         // Other numbers save nothing.
         default:
            break;
      }
   }
}
