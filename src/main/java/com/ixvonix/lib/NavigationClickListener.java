/*
 * Click handler for further settings rows. The owner is cast to SettingsActivity, then the action
 * number chooses one of four things: close the screen, open the store, open the terms address, or
 * step to the next highlight pattern.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.SettingsActivity;

/** Click listeners of the settings rows, told apart by their number. */
public final class NavigationClickListener implements View.OnClickListener {
   public final Object owner;
   public final int action;

   public NavigationClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      SettingsActivity activity = (SettingsActivity) owner;
      switch (action) {
         case 0:
            // back
            activity.finish();
            break;
         case 1:
            // remaining coupons: they are spent in the store
            activity.startActivity(new Intent(activity, HalloweenPromotionStoreActivity.class));
            break;
         case 2:
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.settings_terms_of_service_url))));
            break;
         case 3: {
            // highlight areas: the next of the patterns 1 (gray), 3 (blue grid) and 4 (pink grid)
            int pattern = PrefsHelper.getInt(activity.getApplicationContext(), 3, "prefHighlightAreaPattern");
            // Any value other than 1 or 3 goes back to 1, giving the cycle 1 to 3, 3 to 4, and 4
            // to 1. The read and the write reach the same file, named after the package.
            PrefsHelper.putInt(pattern == 1 ? 3 : pattern == 3 ? 4 : 1, "prefHighlightAreaPattern");
            // Runs after the write, so the screen redraws with the new pattern.
            activity.initHighlightArea();
            break;
         }
         default:
            break;
      }
   }
}
