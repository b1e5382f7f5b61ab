/*
 * Reacts to shared-preference changes for whichever screen the action number names. The owner is
 * held as a plain Object, and each case casts it to the screen it serves. Only action 0 does
 * anything.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.activity.SettingsActivity;

/** Preference listeners, told apart by their number. */
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final Object owner;
   public final int action;

   public PrefsListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      switch (action) {
         case 0: {
            // SettingsActivity: a skin chosen elsewhere shows in the skin row
            SettingsActivity activity = (SettingsActivity) owner;
            // Keys other than prefSkin, and a skin row that is not yet bound, leave the view
            // untouched.
            if ("prefSkin".equals(key) && activity.skinThumb != null) {
               int skin = PrefsHelper.getInt(activity.getApplicationContext(), 0, "prefSkin");
               // Only skin 1 gets the Halloween image; 0 and every other value show the default
               // image.
               activity.skinThumb.setImageResource(skin == 1 ? R.drawable.img_settings_skin_halloween : R.drawable.img_settings_skin_default);
            }
            break;
         }
         default:
            break;
      }
   }
}
