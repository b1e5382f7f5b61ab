/*
 * Click handler for settings rows. The owner is always cast to SettingsActivity, then the action
 * number picks the destination: 0 opens the promotion store, 1 opens the privacy policy address,
 * and 2 opens theme selection.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.SettingsActivity;

/** Click listeners of the settings rows, told apart by their number. */
public final class LinkClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public LinkClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      // The cast runs before the switch, so even an unknown number needs a SettingsActivity owner.
      SettingsActivity activity = (SettingsActivity) owner;
      switch (action) {
         case 0:
            // remove ads: the store sells it
            activity.startActivity(new Intent(activity, HalloweenPromotionStoreActivity.class));
            break;
         case 1:
            // An implicit ACTION_VIEW intent, so the system chooses the app that opens the address
            // taken from the string resource.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.settings_privacy_policy_url))));
            break;
         case 2:
            // skin
            activity.startActivity(new Intent(activity, SelectThemeActivity.class));
            break;
         default:
            break;
      }
   }
}
