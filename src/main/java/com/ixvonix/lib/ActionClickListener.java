/*
 * Routes clicks by the action number fixed at construction, casting owner to the screen that
 * number belongs to; a number with no case does nothing. The settings cases log out, clear the
 * cache after a storage-permission check, open the developer screen and flip the paint-effect
 * preference. Case 7 starts a remove-ads purchase whose product is picked by the Halloween
 * interval.
 */
package com.ixvonix.lib;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.SettingsActivity;

/** Click listeners of several screens, told apart by their number (each screen adds its cases). */
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Cast inside each case, so an owner of another type than that case expects throws
    * ClassCastException on click.
    */
   public final Object owner;
   public final int action;

   public ActionClickListener(Object owner, int action) {
      this.owner = owner;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      switch (action) {
         case 0: {
            // SettingsActivity's log out
            SettingsActivity activity = (SettingsActivity) owner;
            AccountHelper.logOut(activity);
            activity.logOutText.setVisibility(View.GONE);
            break;
         }
         case 1: {
            // SettingsActivity's clear cache, once the storage permission is granted
            // (onRequestPermissionsResult clears it after request 1001)
            SettingsActivity activity = (SettingsActivity) owner;
            // When granted, the cache is cleared at once; otherwise only the request goes out and
            // this click clears nothing.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
               activity.clearCache();
            } else {
               ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            }
            break;
         }
         case 2: {
            // SettingsActivity's version row: the developer screen, behind its own gate
            Activity activity = (Activity) owner;
            activity.startActivity(new Intent(activity, DeveloperActivity.class));
            break;
         }
         case 3: {
            // SettingsActivity's effect row: turns the paint effect on or off
            SettingsActivity activity = (SettingsActivity) owner;
            // Falls back to AppBuildConfig.paintAnimEffect when nothing is stored, so with that
            // flag true the first click stores false.
            boolean on = PrefsHelper.getBoolean(activity, "prefAnimEffectThumbnail", AppBuildConfig.paintAnimEffect);
            PrefsHelper.putBoolean(activity, "prefAnimEffectThumbnail", !on);
            // Redraws the row from the value just written.
            activity.initEffectSetting();
            break;
         }
         case 7:
            // HalloweenPromotionActivity's remove-ads card: the discounted product inside the Halloween interval
            ((com.norsalix.art.activity.HalloweenPromotionActivity) owner).startPurchase(
                  com.norsalix.art.model.HalloweenActivityInterval.Companion.isInHalloweenIAPInterval() ? "5.99usd_removeads" : "6.99_remove_ads", "inapp");
            break;
         default:
            break;
      }
   }
}
