/*
 * Opens the finish reward screen with a level and a finish count, then checks the texts it shows,
 * what it pays and the result it returns. Hints and diamonds are read straight from preferences
 * before and after, so the tests compare differences and never depend on values stored earlier.
 * The static flags iabDiamond and adRewards choose diamonds or hints and whether the ad gives its
 * reward, and After resets both.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixvonix.lib.HintManager;
import com.ixvonix.lib.IabConfig;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.RewardController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DiamondRewardFinishActivityTest {

   @After
   public void reset() {
      IabConfig.iabDiamond = false;
      RewardController.adRewards = true;
   }

   /**
    * Level and finish count travel as the int extras KEY_LEVEL and KEY_FINISH_COUNT; idling runs
    * work the screen posts while starting.
    */
   private static DiamondRewardFinishActivity start(int level, int finishCount) {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiamondRewardFinishActivity.class)
            .putExtra("KEY_LEVEL", level).putExtra("KEY_FINISH_COUNT", finishCount);
      DiamondRewardFinishActivity activity = Robolectric.buildActivity(DiamondRewardFinishActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   private static int hints() {
      // The default is the initial hint amount, so an unset preference reads like a new user's
      // count.
      return PrefsHelper.preferences().getInt("prefRewardHintCount", HintManager.INSTANCE.getInitialHintAmount());
   }

   private static int diamonds() {
      return PrefsHelper.preferences().getInt("prefDiamondCount", 0);
   }

   @Test
   public void backPaysTheBaseHintsOnceAndShowsTheLevelProgress() {
      int before = hints();
      DiamondRewardFinishActivity activity = start(3, 2);
      // Level 3 with 2 finished shows 2/5 and 3 more pictures (5 - 2), and a base of 3 hints,
      // which the +6 text doubles, as the x2 ad label says.
      assertEquals("2/5", activity.tvProgress.getText().toString());
      assertEquals("3 more pictures to the next level", activity.tvNextLevel.getText().toString());
      assertEquals("Watch an ad: x2", activity.tvADButton.getText().toString());
      assertEquals("+6", activity.tvX3.getText().toString());

      // Back pays the base once: the result is OK with KEY_HINT_COUNT 3, and the stored count goes
      // up by 3.
      activity.onBackPressed();
      ShadowActivity shadow = shadowOf(activity);
      assertTrue(activity.isFinishing());
      assertEquals(Activity.RESULT_OK, shadow.getResultCode());
      assertEquals(3, shadow.getResultIntent().getIntExtra("KEY_HINT_COUNT", 0));
      assertEquals(before + 3, hints());

      // Close afterwards pays nothing more; the total stays at before + 3.
      activity.ivClose.performClick();
      assertEquals(before + 3, hints());
   }

   @Test
   public void rewardedAdPaysTripleDiamonds() {
      IabConfig.iabDiamond = true;
      int before = diamonds();
      DiamondRewardFinishActivity activity = start(5, 0);

      // With diamonds on, the ad at level 5 pays 15 diamonds, three times the level; it returns
      // them, stores them and shows the new total.
      activity.tvADButton.performClick();
      assertTrue(activity.isFinishing());
      assertEquals(15, shadowOf(activity).getResultIntent().getIntExtra("KEY_DIAMOND_COUNT", 0));
      assertEquals(before + 15, diamonds());
      assertEquals(String.valueOf(before + 15), activity.tvDiamondCount.getText().toString());
   }

   @Test
   public void adThatDoesNotRewardPaysNothingYet() {
      IabConfig.iabDiamond = true;
      RewardController.adRewards = false;
      int before = diamonds();
      DiamondRewardFinishActivity activity = start(5, 0);

      // If the ad gives no reward, the screen stays open, sets no result and stores nothing.
      activity.tvADButton.performClick();
      assertFalse(activity.isFinishing());
      assertNull(shadowOf(activity).getResultIntent());
      assertEquals(before, diamonds());
   }
}
