package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvonix.lib.HintManager;
import com.ixvonix.lib.PrefsHelper;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {

   @After
   public void restoreAdminVersion() {
      FirebaseRemoteConfigManager.getInstance().getDefaultValues().put("admin_version_code", 1L);
   }

   private static DeveloperActivity open() {
      return Robolectric.buildActivity(DeveloperActivity.class).setup().get();
   }

   @Test
   public void closesWhenAdminVersionIsAboveTheInstalledOne() {
      FirebaseRemoteConfigManager.getInstance().getDefaultValues().put("admin_version_code", 2L);
      assertTrue(open().isFinishing());
   }

   @Test
   public void wrongPasswordKeepsTheLayerAndToasts() {
      DeveloperActivity activity = open();
      assertFalse(activity.isFinishing());
      activity.etPassword.setText("guess");
      activity.tvEnterPassword.performClick();
      assertEquals(View.VISIBLE, activity.clPassword.getVisibility());
      assertEquals("Failed, please try again", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void listKeyFieldStoresTheTypedKey() {
      DeveloperActivity activity = open();
      activity.etListKey.setText("  spring_list ");
      assertEquals("spring_list", PrefsHelper.getStringPref("pref_install_campaign"));
      // clearing the field keeps the stored key
      activity.etListKey.setText("");
      assertEquals("spring_list", PrefsHelper.getStringPref("pref_install_campaign"));
   }

   @Test
   public void hintRewardsButtonAddsHints() {
      DeveloperActivity activity = open();
      activity.tvTestGetHint.performClick();
      int first = hintCount();
      activity.tvTestGetHint.performClick();
      assertEquals(first + HintManager.INSTANCE.getHintStepAmount(), hintCount());
      assertEquals("Hints added", ShadowToast.getTextOfLatestToast());
   }

   private static int hintCount() {
      return HintManager.INSTANCE.getRewardHintState().getValue().getHintCountLiveData().getValue();
   }
}
