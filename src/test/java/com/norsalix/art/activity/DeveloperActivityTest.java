/*
 * Tests the developer screen: the remote-config admin version gate, the password layer, the list
 * key field and the hint reward button. It also tests the card-event debug buttons, whose effect
 * is read back from a newly opened CardEventActivity. The config default, the build flag and the
 * debugged event key are static and outlive a test, so the After method puts them back.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.AppBuildConfig;
import com.ixvonix.lib.HintManager;
import com.ixvonix.lib.PrefsHelper;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {

   @After
   public void restoreAdminVersion() {
      // Sets back the admin version of 1, the tab flag turned off and an empty debug key, so each
      // test starts from the same state.
      FirebaseRemoteConfigManager.getInstance().getDefaultValues().put("admin_version_code", 1L);
      AppBuildConfig.enableNewEventTab = false;
      EventItem.setDebuggingCardEventKey("");
   }

   private static DeveloperActivity open() {
      return Robolectric.buildActivity(DeveloperActivity.class).setup().get();
   }

   @Test
   public void closesWhenAdminVersionIsAboveTheInstalledOne() {
      FirebaseRemoteConfigManager.getInstance().getDefaultValues().put("admin_version_code", 2L);
      // With admin_version_code 2 the screen finishes during setup; with the restored value of 1
      // it stays open.
      assertTrue(open().isFinishing());
   }

   @Test
   public void wrongPasswordKeepsTheLayerAndToasts() {
      DeveloperActivity activity = open();
      assertFalse(activity.isFinishing());
      activity.etPassword.setText("guess");
      activity.tvEnterPassword.performClick();
      // A wrong password leaves the password layer visible and shows a failure toast.
      assertEquals(View.VISIBLE, activity.clPassword.getVisibility());
      assertEquals("Failed, please try again", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void listKeyFieldStoresTheTypedKey() {
      DeveloperActivity activity = open();
      // Surrounding spaces are trimmed before saving, so "  spring_list " is stored as
      // "spring_list" under pref_install_campaign.
      activity.etListKey.setText("  spring_list ");
      assertEquals("spring_list", PrefsHelper.getStringPref("pref_install_campaign"));
      // clearing the field keeps the stored key
      activity.etListKey.setText("");
      // An empty field does not overwrite the stored key.
      assertEquals("spring_list", PrefsHelper.getStringPref("pref_install_campaign"));
   }

   @Test
   public void hintRewardsButtonAddsHints() {
      DeveloperActivity activity = open();
      activity.tvTestGetHint.performClick();
      // The count after the first click is the baseline, so the starting hint count does not
      // matter; each click should add getHintStepAmount.
      int first = hintCount();
      activity.tvTestGetHint.performClick();
      assertEquals(first + HintManager.INSTANCE.getHintStepAmount(), hintCount());
      assertEquals("Hints added", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void cardEventButtonsShowOnTheCardEventScreenAndXmasSwitchTurnsOff() throws Exception {
      DeveloperActivity activity = open();
      activity.etPassword.setText("<developer_password>");
      // The right password hides the layer.
      activity.tvEnterPassword.performClick();
      assertEquals(View.GONE, activity.clPassword.getVisibility());
      // the select dialog lists the card events; a pick becomes the debugged event
      activity.tvTestCardEvent.performClick();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("spring_garden", dialog.getListView().getAdapter().getItem(0));
      shadowOf(dialog).clickOnItem(0);
      assertEquals("spring_garden", EventItem.getDebuggingCardEventKey());
      // collected cards go to that event: its start count
      activity.tvTestCardEventAdd.performClick();
      activity.tvTestCardEventAdd.performClick();
      // Two add clicks give a start count of 2 on a newly opened screen for the debugged event.
      assertEquals("2", CardEventActivityTest.open("spring_garden").tvStartCount.getText().toString());
      // new event props: the shared count of the new event tab
      AppBuildConfig.enableNewEventTab = true;
      activity.findViewById(R.id.tv_add_new_event_props).performClick();
      activity.findViewById(R.id.tv_add_new_event_props).performClick();
      assertEquals("2", CardEventActivityTest.open("spring_garden").tvStartCount.getText().toString());
      // the Christmas switch on, then off, stays off
      activity.switchTestEvent.setChecked(true);
      activity.switchTestEvent.setChecked(false);
      // prefXmasDebug is read with false as the default, so the test passes whether the switch
      // stores false or removes the key.
      assertFalse(PrefsHelper.getBooleanPref("prefXmasDebug", false));
   }

   private static int hintCount() {
      // Goes through the reward hint state to its hint count; both values must already be set, or
      // unboxing throws.
      return HintManager.INSTANCE.getRewardHintState().getValue().getHintCountLiveData().getValue();
   }
}
