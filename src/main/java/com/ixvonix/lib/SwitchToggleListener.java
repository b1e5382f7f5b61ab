/*
 * One listener class serves every settings switch. The action number fixed at construction picks
 * the preference key, and the new checked state is written straight through PrefsHelper. Unknown
 * numbers are ignored.
 */
package com.ixvonix.lib;

import android.widget.CompoundButton;

import com.norsalix.art.activity.SettingsActivity;

/** Switch listeners of the settings rows, told apart by their number: each saves its preference. */
public final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final Object owner;
   public final int action;

   public SwitchToggleListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // owner must be a SettingsActivity, or this cast throws ClassCastException on the first
      // toggle.
      SettingsActivity activity = (SettingsActivity) owner;
      switch (action) {
         case 0:
            // music
            PrefsHelper.putBoolean(activity, "prefPlayMusic", isChecked);
            break;
         case 1:
            // double hints
            PrefsHelper.putBoolean(activity, "prefShowDoubleHints", isChecked);
            break;
         default:
            break;
      }
   }
}
