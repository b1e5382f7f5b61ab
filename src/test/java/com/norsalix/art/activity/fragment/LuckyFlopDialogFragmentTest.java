/*
 * Drives the lucky flop card dialog: the cheer text chosen before the flip, what the card face
 * shows afterwards for a reward card, a missing task and a rare card, and what collecting or
 * closing writes to the host's view models, preferences and event log. show hosts the dialog as a
 * child of a DiscoverFragment inside a bare FragmentActivity, and rewards is fetched from that
 * same fragment, so the test observes the instance the dialog updates. The flip is timed, so tests
 * advance the main looper clock through flip rather than idling once.
 */
package com.norsalix.art.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.DialogLuckyFlopLayoutBinding;
import com.ixvonix.lib.EventEntry;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.RewardViewModel;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckyFlopDialogFragmentTest {

   private DiscoverFragment host;
   private RewardViewModel rewards;

   private LuckyFlopDialogFragment show(PaintingTaskBrief brief, boolean isRewardTask) {
      FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      host = new DiscoverFragment();
      activity.getSupportFragmentManager().beginTransaction().add(host, "discover").commitNow();
      // Scoped to host, so this is the same RewardViewModel instance the dialog's grant lands in.
      rewards = new ViewModelProvider(host).get(RewardViewModel.class);
      LuckyFlopDialogFragment dialog = new LuckyFlopDialogFragment();
      Bundle args = new Bundle();
      // The brief may be null; it travels under taskInfo alongside the isRewardTask flag.
      args.putSerializable("taskInfo", brief);
      args.putBoolean("isRewardTask", isRewardTask);
      dialog.setArguments(args);
      dialog.show(host.getChildFragmentManager(), "flop");
      shadowOf(Looper.getMainLooper()).idle();
      return dialog;
   }

   /**
    * Advances the clock 2100 ms, 100 ms past the full 2000 ms sequence, so the animation's end
    * callbacks have run.
    */
   private static void flip() {
      // 500 ms grow, 500 ms pause, 1000 ms flip
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
   }

   private static java.util.Set<String> drawn() {
      // Card ids recorded as drawn so far.
      return PrefsHelper.getStringSet("prefLuckyFlopTaskIds");
   }

   @Test
   public void rewardCardFlipsToItsPreviewIsMarkedAndCollectClaimsIt() throws Exception {
      PaintingTaskBrief brief = new PaintingTaskBrief();
      brief.setId("garden_3");
      brief.setPreview("file:///android_asset/card_events/garden_3.png");
      LuckyFlopDialogFragment dialog = show(brief, true);
      DialogLuckyFlopLayoutBinding binding = dialog.binding;
      // Before the flip only the cover shows; close stays hidden until the face has loaded.
      assertEquals(View.VISIBLE, binding.ivCover.getVisibility());
      assertEquals(View.GONE, binding.ivClose.getVisibility());
      assertEquals("Limited-time reward card!", binding.tvCheer.getText().toString());
      flip();
      assertEquals(View.GONE, binding.ivCover.getVisibility());
      assertEquals(View.VISIBLE, binding.ivCoverLoadFinish.getVisibility());
      // Glide loads the preview, and the drawn card is recorded, on their own threads once the face is shown
      for (int i = 0; i < 250 && !(dialog.imageLoaded && drawn().contains("garden_3")); i++) {
         Thread.sleep(20);
         shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(dialog.imageLoaded);
      assertEquals(View.GONE, binding.loadingView.getVisibility());
      assertEquals(View.VISIBLE, binding.ivClose.getVisibility());
      assertEquals(View.VISIBLE, binding.ivBonus.getVisibility());
      assertEquals(View.INVISIBLE, binding.tvTip.getVisibility());
      // A reward card is granted in three places: the view model's live set, prefRewardTaskIds and
      // the drawn set.
      assertTrue(rewards.rewardedTaskIds.getValue().contains("garden_3"));
      assertTrue(PrefsHelper.getStringSet("prefRewardTaskIds").contains("garden_3"));
      assertTrue(drawn().contains("garden_3"));

      // Collect sets the lucky flop status to 1 and dismisses the dialog.
      binding.tvCollect.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Integer.valueOf(1), host.getLuckyFlopViewModel().status.getValue());
      assertFalse(dialog.isAdded());
   }

   @Test
   public void cardWithoutTaskShowsTheLoadingCardAndClosesWithoutClaim() {
      LuckyFlopDialogFragment dialog = show(null, false);
      DialogLuckyFlopLayoutBinding binding = dialog.binding;
      assertEquals("Congratulations!", binding.tvCheer.getText().toString());
      // The percentage varies, so only its shape is checked, allowing a dot or a comma as the
      // decimal separator.
      assertTrue(binding.tvRareTip.getText().toString().matches("Only \\d[.,]\\d% of players draw this card"));

      flip();
      // Without a task the face stays on the loading view, with neither the rare tip nor the bonus
      // badge.
      assertEquals(View.VISIBLE, binding.loadingView.getVisibility());
      assertEquals(View.GONE, binding.tvRareTip.getVisibility());
      assertEquals(View.GONE, binding.ivBonus.getVisibility());

      // Closing without a claim leaves the status at 0.
      binding.ivClose.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(dialog.isAdded());
      assertEquals(Integer.valueOf(0), host.getLuckyFlopViewModel().status.getValue());
   }

   @Test
   public void rareCardShowsTheRareTextTagAndLogsTheRareResult() {
      PaintingTaskBrief brief = new PaintingTaskBrief();
      brief.setId("garden_0");
      brief.setRare(true);
      LuckyFlopDialogFragment dialog = show(brief, false);
      assertEquals("Wow, a rare card!", dialog.binding.tvCheer.getText().toString());
      flip();
      // A rare non-reward card shows the rare tip and tag but no bonus badge.
      assertEquals(View.VISIBLE, dialog.binding.tvRareTip.getVisibility());
      assertEquals(View.VISIBLE, dialog.binding.ivRareTag.getVisibility());
      assertEquals(View.GONE, dialog.binding.ivBonus.getVisibility());
      List<EventEntry> entries = (List<EventEntry>) EventReportActivity.entries.getValue();
      EventEntry last = entries.get(entries.size() - 1);
      // The last event carries the card id as cardName.
      assertEquals("Discover_Flop_Result_RareCard_onCreate cardName=garden_0", last.title + " " + last.extra);
   }
}
