/*
 * Handles the settings screen's clicks by action number: 0 closes the screen and 1 opens a mail
 * composer addressed from a string resource. The owner is cast to SettingsActivity before the
 * switch, so every instance must be built with one.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.activity.SettingsActivity;

/** Click listeners of the settings screen, told apart by their number. */
public final class ContactClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public ContactClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      SettingsActivity activity = (SettingsActivity) owner;
      switch (action) {
         case 0:
            // the toolbar's navigation button
            activity.finish();
            break;
         case 1:
            // contact us: a mail to the support address
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.settings_contact_email))));
            break;
         default:
            break;
      }
   }
}
