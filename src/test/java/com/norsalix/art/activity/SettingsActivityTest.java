/*
 * Tests the settings screen through the shared preferences PrefsHelper exposes: switches reflect
 * and write their keys, rows start the theme picker and the store, thumbnails follow prefSkin and
 * prefHighlightAreaPattern, unknown stored values are deleted, the remove-ads row waits for remote
 * config, logout works for a linked login, and clearing the cache deletes chosen files and toasts
 * the kilobytes. Each test seeds preferences or files before start because the activity reads them
 * while it is created. The cache test polls the main looper because its toast only appears after
 * work that finishes later.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.CacheDirUtils;
import com.ixvonix.lib.EventEntry;
import com.ixvonix.lib.ExecuteStateStore;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.SharedPrefsNotifier;
import com.ixvonix.lib.ThemeManager;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

   private static SharedPreferences prefs() {
      return PrefsHelper.preferences(RuntimeEnvironment.getApplication());
   }

   private static SettingsActivity start() {
      return Robolectric.buildActivity(SettingsActivity.class).setup().get();
   }

   @Test
   public void switchesShowAndSaveTheirPreferencesAndRowsOpenTheirScreens() {
      // Seeded before start: music on, while the vibration key stays unset and reads false.
      prefs().edit().putBoolean("prefPlayMusic", true).commit();
      SettingsActivity activity = start();
      assertTrue(activity.musicSwitch.isChecked());
      assertFalse(activity.vibrationSwitch.isChecked());

      // Each click toggles the switch and writes the new value at once; the reads use the opposite
      // default, so a key that was never written would fail the check.
      activity.vibrationSwitch.performClick();
      assertTrue(prefs().getBoolean("prefFinishedVibration", false));
      activity.musicSwitch.performClick();
      assertFalse(prefs().getBoolean("prefPlayMusic", true));
      // The double-hints switch is visible and on by default.
      assertEquals(View.VISIBLE, activity.doubleHintsSwitch.getVisibility());
      assertTrue(activity.doubleHintsSwitch.isChecked());
      activity.doubleHintsSwitch.performClick();
      assertFalse(prefs().getBoolean("prefShowDoubleHints", true));

      activity.skinText.performClick();
      // getNextStartedActivity removes the intent it returns, so the next call sees only the store
      // launch.
      Intent skin = shadowOf(activity).getNextStartedActivity();
      assertEquals(SelectThemeActivity.class.getName(), skin.getComponent().getClassName());
      activity.removeAdsText.performClick();
      Intent store = shadowOf(activity).getNextStartedActivity();
      assertEquals(HalloweenPromotionStoreActivity.class.getName(), store.getComponent().getClassName());
      // remove ads is not paid here
      assertEquals(View.VISIBLE, activity.removeAdsGo.getVisibility());
      assertEquals(View.GONE, activity.vipThumb.getVisibility());

      // Tapping the effect row turns prefAnimEffectThumbnail off from its default of on.
      activity.effectText.performClick();
      assertFalse(prefs().getBoolean("prefAnimEffectThumbnail", true));
      // The up button has no reference here, so it is found by type among the toolbar's children.
      for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
         // the toolbar's navigation (up) button
         if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
            activity.toolbar.getChildAt(i).performClick();
         }
      }
      assertTrue(activity.isFinishing());
   }

   @Test
   public void thumbnailsFollowStoredValuesAndUnknownOnesAreRemoved() {
      // Skin 1 maps to the Halloween skin image and pattern 4 to the pink grid highlight icon.
      prefs().edit().putInt("prefSkin", 1).putInt("prefHighlightAreaPattern", 4).commit();
      SettingsActivity activity = start();
      assertEquals(R.drawable.img_settings_skin_halloween, shadowOf(activity.skinThumb.getDrawable()).getCreatedFromResId());
      assertEquals(R.drawable.icon_settings_highlight_area_grid_pink,
            shadowOf(activity.highlightAreasThumb.getDrawable()).getCreatedFromResId());
      // a theme chosen while the screen is open shows in the skin row
      ThemeManager.Companion.getInstance().applyTheme(0);
      // Applying theme 0 while the screen is open switches the row to the default skin image
      // without a restart.
      assertEquals(R.drawable.img_settings_skin_default, shadowOf(activity.skinThumb.getDrawable()).getCreatedFromResId());

      // Creating a fresh screen with these stored values deletes both keys.
      prefs().edit().putInt("prefSkin", 7).putInt("prefHighlightAreaPattern", 2).commit();
      start();
      assertFalse(prefs().contains("prefSkin"));
      assertFalse(prefs().contains("prefHighlightAreaPattern"));
   }

   @Test
   public void removeAdsRowWaitsForRemoteConfigAndLogsTheStoreOnlyWhenShown() {
      ((List<?>) EventReportActivity.entries.getValue()).clear();
      // Remote config is not ready for this one start; the finally sets it ready again so later
      // tests see a ready config even if the assertion fails.
      FirebaseRemoteConfigManager.Companion.getDefault().setReady(false);
      try {
         assertEquals(View.GONE, start().removeAdsText.getVisibility());
      } finally {
         FirebaseRemoteConfigManager.Companion.getDefault().setReady(true);
      }
      // With the row hidden, no setting_store_onCreate event may be logged.
      for (Object entry : (List<?>) EventReportActivity.entries.getValue()) {
         assertNotEquals("setting_store_onCreate", ((EventEntry) entry).title);
      }
   }

   @Test
   public void logOutShowsForALinkedLoginAndLogsOut() {
      // With no stored login the row is hidden.
      assertEquals(View.GONE, start().logOutText.getVisibility());
      prefs().edit().putBoolean("prefIsLogin", true).putString("prefAccountId", "a1").commit();
      SettingsActivity activity = start();
      assertEquals(View.VISIBLE, activity.logOutText.getVisibility());
      activity.logOutText.performClick();
      // Logging out clears the logged-in state and hides the row straight away.
      assertFalse(SharedPrefsNotifier.isLoggedIn());
      assertEquals(View.GONE, activity.logOutText.getVisibility());
   }

   @Test
   public void clearCacheDeletesFinishedPicturesFilesAndEveryZipThenToastsTheKilobytes() throws Exception {
      File root = new File(CacheDirUtils.getCacheDirPath(RuntimeEnvironment.getApplication()));
      // A finished task, id done with status Done, saved in the execute-state store.
      ExecuteState done = new ExecuteState();
      done.id = "done";
      done.status = "Done";
      ExecuteStateStore.save(done);
      // In the finished task's folder the preview and content.zip are deleted and thumbnail kept;
      // in the open task only content.zip goes and executed stays.
      File donePreview = write(new File(root, "done/preview"), 2048);
      File doneZip = write(new File(root, "done/content.zip"), 2048);
      File doneOther = write(new File(root, "done/thumbnail"), 2048);
      File openExecuted = write(new File(root, "open/executed"), 2048);
      File openZip = write(new File(root, "open/content.zip"), 3072);
      // A file in the app's own cache directory; it is deleted while the directory itself
      // survives.
      File cached = write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "a/b"), 1500);

      SettingsActivity activity = start();
      activity.clearCacheText.performClick();
      // Clearing first requests storage permission with code 1001; the test answers with a grant
      // through onRequestPermissionsResult.
      assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
      activity.onRequestPermissionsResult(1001, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
            new int[] {PackageManager.PERMISSION_GRANTED});
      // Waits at most 100 × 50 ms, five seconds, for the result toast.
      for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
         Thread.sleep(50);
         shadowOf(Looper.getMainLooper()).idle();
      }

      assertFalse(donePreview.exists());
      assertFalse(doneZip.exists());
      assertFalse(openZip.exists());
      assertFalse(cached.exists());
      assertTrue(doneOther.exists());
      assertTrue(openExecuted.exists());
      assertTrue(RuntimeEnvironment.getApplication().getCacheDir().exists());
      // 2 + 2 + 3 KB, and the app cache's 1500 bytes count as 1
      assertNotNull(ShadowToast.getLatestToast());
      assertEquals("8 KB cleared", ShadowToast.getTextOfLatestToast());
   }

   /**
    * Creates the parent folders and writes size zero bytes, so the file's length is exactly size.
    */
   private static File write(File file, int size) throws IOException {
      file.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(file)) {
         out.write(new byte[size]);
      }
      return file;
   }
}
