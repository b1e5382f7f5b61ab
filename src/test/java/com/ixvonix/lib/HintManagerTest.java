/*
 * Checks HintManager's reward-hint count, its once-a-day periodical refill and its unlimited-hints
 * switch against what it stores through PrefsHelper. stored reads the count straight from
 * preferences and falls back to the initial amount when nothing is saved, so each test measures
 * changes from where it started.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HintManagerTest {
   private final HintManager hints = HintManager.INSTANCE;

   private int stored() {
      return PrefsHelper.preferences().getInt("prefRewardHintCount", hints.getInitialHintAmount());
   }

   @Test
   public void addsRewardHintsButNotZeroOrNegative() {
      int start = stored();
      hints.addRewardHints(0);
      hints.addRewardHints(-2);
      // Zero and negative amounts leave the stored count unchanged.
      assertEquals(start, stored());

      hints.addRewardHints(3);
      assertEquals(start + 3, stored());
      // The new count is also pushed to the reward hint state's LiveData.
      assertEquals(Integer.valueOf(start + 3), hints.getRewardHintState().getValue().getHintCountLiveData().getValue());
   }

   @Test
   public void periodicalHintsRefillOnceADay() {
      int start = stored();
      hints.setPeriodicalHintEnabled(4, true);
      // Enabling with 4 adds 4 at once.
      assertEquals(start + 4, stored());
      hints.refillPeriodicalHints();
      // A second refill on the same day adds nothing.
      assertEquals(start + 4, stored());

      // Backdating the last fill by 25 hours, more than a day, and reloading PeriodicalHintState
      // so that it reads the new timestamp makes the next refill add 4 more.
      PrefsHelper.putLong("prefPeriodicalHintFillTimestamp", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25));
      PeriodicalHintState.reload();
      hints.refillPeriodicalHints();
      assertEquals(start + 8, stored());
   }

   @Test
   public void unlimitedHintsSetLiveDataAndPreference() {
      Context context = RuntimeEnvironment.getApplication();
      hints.setUnlimitedHints(context, true);
      assertTrue(hints.getUnlimitedHintsLiveData().getValue());
      // Both the LiveData and the prefGrantUnlimitedHints preference follow each call.
      assertTrue(PrefsHelper.getBoolean(context, "prefGrantUnlimitedHints", false));

      hints.setUnlimitedHints(context, false);
      assertFalse(hints.getUnlimitedHintsLiveData().getValue());
      assertFalse(PrefsHelper.getBoolean(context, "prefGrantUnlimitedHints", false));
   }
}
