/*
 * Walks the check-in reward dialog through reward types made by CheckInRewardDialog.Factory: which
 * claim controls and texts each type shows, how many hints a claim adds to prefRewardHintCount,
 * and the order in which the listener hears the result and the dismissal. show hosts each dialog
 * in a fresh EventReportActivity and records listener calls into heard, a list each test gets new.
 */
package com.norsalix.art.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixvonix.lib.EventEntry;
import com.ixvonix.lib.HintManager;
import com.ixvonix.lib.PrefsHelper;
import com.norsalix.art.activity.EventReportActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInRewardDialogTest {
   private final List<String> heard = new ArrayList<>();

   private CheckInRewardDialog show(int type) {
      EventReportActivity host = Robolectric.buildActivity(EventReportActivity.class).setup().get();
      // The listener is set before show so every call during the dialog's life is recorded.
      CheckInRewardDialog dialog = CheckInRewardDialog.Factory.create(type, null);
      dialog.listener = new CheckInRewardDialog.RewardClaimListener() {
         @Override
         public void onDismiss() {
            heard.add("dismiss");
         }

         @Override
         public void onResult(boolean rewarded) {
            heard.add("result " + rewarded);
         }
      };
      dialog.show(host.getSupportFragmentManager(), "check_in");
      shadowOf(Looper.getMainLooper()).idle();
      return dialog;
   }

   private static int hints() {
      // Falls back to HintManager's initial amount when the key is unset, so before-and-after
      // differences hold on a fresh store.
      return PrefsHelper.preferences().getInt("prefRewardHintCount", HintManager.INSTANCE.getInitialHintAmount());
   }

   @Test
   public void sevenDayClaimStoresHintsAndReports() {
      int before = hints();
      CheckInRewardDialog dialog = show(0);
      // Type 0 cannot be cancelled and offers one claim button with no double-reward option.
      assertFalse(dialog.isCancelable());
      assertEquals(View.VISIBLE, dialog.claimView.getVisibility());
      assertEquals(View.GONE, dialog.doubleRewardLayout.getVisibility());

      dialog.claimView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Claiming type 0 adds 5 hints; the listener hears the result first and then the dismissal.
      assertEquals(before + 5, hints());
      assertEquals(List.of("result true", "dismiss"), heard);
      assertFalse(dialog.isAdded());
   }

   @Test
   public void hintRewardDoublesThroughTheRewardedAd() {
      int before = hints();
      CheckInRewardDialog dialog = show(3);
      // Type 3 is a one-hint reward, claimed through the double-reward layout.
      assertEquals("Today's reward: 1 hint", dialog.subtitleView.getText().toString());
      assertEquals(View.GONE, dialog.claimView.getVisibility());
      assertEquals(View.VISIBLE, dialog.doubleRewardLayout.getVisibility());
      assertEquals(View.VISIBLE, dialog.claimUnderlineView.getVisibility());
      // The last logged event is the dialog's create event, tagged with its reward type.
      List<EventEntry> events = (List<EventEntry>) EventReportActivity.entries.getValue();
      EventEntry last = events.get(events.size() - 1);
      assertEquals("CheckinEvent_DailyReward_onCreate", last.title);
      assertEquals("type=hint", last.extra);

      dialog.doubleRewardLayout.performClick();
      // Doubling one hint adds 2.
      assertEquals(before + 2, hints());
      assertEquals(List.of("result true", "dismiss"), heard);
   }

   @Test
   public void pictureWithHintsShowsThePreviewAndColorIt() {
      // Type 5 shows a picture preview with a three-hint badge and a color-it button in place of
      // claim.
      CheckInRewardDialog dialog = show(5);
      assertEquals(View.VISIBLE, dialog.previewContainer.getVisibility());
      assertEquals(View.VISIBLE, dialog.reward3HintView.getVisibility());
      assertEquals(View.VISIBLE, dialog.colorItView.getVisibility());
      assertEquals(View.GONE, dialog.claimView.getVisibility());
      assertEquals("Color it now to keep it", dialog.rewardPicDescriptionView.getText().toString());
   }

   @Test
   public void unknownTypeShowsTheLayoutWithoutARewardText() {
      // Type 9 falls back to the plain claim layout with an empty subtitle and an empty type name.
      CheckInRewardDialog dialog = show(9);
      assertEquals("", dialog.subtitleView.getText().toString());
      assertEquals(View.VISIBLE, dialog.claimView.getVisibility());
      assertEquals(View.GONE, dialog.previewContainer.getVisibility());
      assertEquals("", dialog.rewardTypeName());
   }
}
