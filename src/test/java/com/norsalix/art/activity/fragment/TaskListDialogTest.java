/*
 * Exercises TaskListDialog under Robolectric. Each case stores a sign history through PrefsHelper,
 * shows the dialog on a new AppCompatActivity and drains the main looper so that the dialog, its
 * lists and its child reward dialogs are in place. The tests read each day's status from the sign
 * list's adapter and click rows, operators and claim buttons. They then check the stored
 * preferences, the reward dialog that was opened under the "rewardDialog" tag and the last
 * reported event.
 */
package com.norsalix.art.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.DateUtil;
import com.ixvonix.lib.EventEntry;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.SignAdapter;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.model.ItemSignInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // room for both lists
public class TaskListDialogTest {

   /**
    * Writes both history keys before the dialog is created, since the days it lists come from
    * them; every call uses a new host activity, so a second dialog in one test starts fresh apart
    * from the shared preferences.
    */
   private TaskListDialog show(int signedCount, int lastSignDate) {
      PrefsHelper.putInt(signedCount, "prefTaskSignCount");
      PrefsHelper.putInt(lastSignDate, "prefTaskLastSignDate");
      AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      TaskListDialog dialog = new TaskListDialog();
      dialog.show(host.getSupportFragmentManager(), "tasks");
      idle();
      return dialog;
   }

   /**
    * Runs everything queued on the main looper; without it, the dialog's fragment commit, the list
    * layouts and the work posted by clicks would still be pending when the assertions run.
    */
   private static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   /**
    * One status per day in adapter order; the cast fails if the sign list gets another adapter
    * type.
    */
   private static List<Integer> statuses(TaskListDialog dialog) {
      List<Integer> statuses = new ArrayList<>();
      for (ItemSignInfo item : ((SignAdapter) dialog.binding.rvSign.getAdapter()).getItems()) {
         statuses.add(item.getStatus());
      }
      return statuses;
   }

   @Test
   public void daysShowTheirStatusFromTheStoredHistoryAndTheSwitchIsStored() {
      // two days signed, the last one before today: day 3 can be signed now
      TaskListDialog dialog = show(2, DateUtil.getToday() - 1);
      // With 2 days signed and the last one yesterday, days 1 and 2 read 2 (signed), day 3 reads 1
      // (can sign now) and the other four read 0.
      assertEquals(List.of(2, 2, 1, 0, 0, 0, 0), statuses(dialog));
      // findViewHolderForAdapterPosition gives null for a row that has not been laid out, which is
      // why the screen is set tall.
      TextView day3 = dialog.binding.rvSign.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_status);
      assertEquals("Sign", day3.getText().toString());
      assertEquals(2, dialog.binding.rvTask.getAdapter().getItemCount()); // the recommend task is for pro users only

      dialog.binding.switchRemindMe.setChecked(true);
      // No idle is needed here, because setChecked calls its change listener at once, on this
      // thread.
      assertTrue(PrefsHelper.getBoolean("prefTaskRemindMeOn", false));

      // a task's operator sends the user to its page: the dialog closes for it
      dialog.binding.rvTask.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_operator).performClick();
      idle();
      assertFalse(dialog.isAdded());
      // The click's event is taken to be the newest entry; an empty list would throw here.
      List<?> events = (List<?>) EventReportActivity.entries.getValue();
      assertEquals("page=TARGET_PAGE_LIBRARY", ((EventEntry) events.get(events.size() - 1)).extra);

      // signed today already: the next day waits for tomorrow
      assertEquals(List.of(2, 2, 0, 0, 0, 0, 0), statuses(show(2, DateUtil.getToday())));
   }

   @Test
   public void signingTodayStoresTheDayAndGivesItsReward() {
      TaskListDialog dialog = show(2, DateUtil.getToday() - 1);
      // Reads with the same default of 5 that the final check uses, so the +2 comparison holds
      // even when no count was stored yet.
      int hints = PrefsHelper.preferences().getInt("prefRewardHintCount", 5);
      // Clicking the row itself signs the day, not only its status text.
      dialog.binding.rvSign.findViewHolderForAdapterPosition(2).itemView.performClick();
      idle();

      // The count goes from 2 to 3 and the date moves from yesterday to today, so day 4 would wait
      // until tomorrow.
      assertEquals(3, PrefsHelper.preferences().getInt("prefTaskSignCount", 0));
      assertEquals(DateUtil.getToday(), PrefsHelper.preferences().getInt("prefTaskLastSignDate", 0));
      assertEquals(List.of(2, 2, 2, 0, 0, 0, 0), statuses(dialog));
      // day 3 gives 2 hints and no ad-free ticket: the one-kind dialog
      AdRewardDialog reward = (AdRewardDialog) dialog.getChildFragmentManager().findFragmentByTag("rewardDialog");
      assertEquals(2, reward.requireArguments().getInt("rewardCount"));
      assertTrue(reward.requireArguments().getBoolean("isHintReward"));
      reward.requireView().findViewById(R.id.tv_claim).performClick();
      assertEquals(hints + 2, PrefsHelper.preferences().getInt("prefRewardHintCount", 5));
   }

   @Test
   public void showRewardDialogPicksTheDialogByItsCounts() {
      TaskListDialog dialog = show(0, 0);
      int[] finished = {0};
      // The counters sit in a one-element array because a Java lambda can only capture effectively
      // final locals; with both counts at 0, no reward dialog is added.
      TaskListDialog.showRewardDialog(dialog, 0, 0, () -> { finished[0]++; return kotlin.Unit.INSTANCE; });
      idle();
      assertNull(dialog.getChildFragmentManager().findFragmentByTag("rewardDialog"));

      TaskListDialog.showRewardDialog(dialog, 2, 0, () -> { finished[0]++; return kotlin.Unit.INSTANCE; });
      idle();
      Fragment one = dialog.getChildFragmentManager().findFragmentByTag("rewardDialog");
      assertEquals(AdRewardDialog.class, one.getClass());
      ((AdRewardDialog) one).dismissNow();

      TaskListDialog.showRewardDialog(dialog, 2, 3, () -> { finished[0]++; return kotlin.Unit.INSTANCE; });
      idle();
      HintRewardDialog both = (HintRewardDialog) dialog.getChildFragmentManager().findFragmentByTag("rewardDialog");
      assertEquals(3, both.requireArguments().getInt("adRewardCount"));
      both.requireView().findViewById(R.id.tv_claim).performClick();
      // After three calls and one claim, the callbacks have run exactly once in total.
      assertEquals(1, finished[0]);
      // Robolectric gives each test fresh preferences, so the default of 0 makes this exactly the
      // 3 tickets just claimed.
      assertEquals(3, PrefsHelper.preferences().getInt(HintRewardDialog.KEY_AD_TICKETS, 0));
   }
}
