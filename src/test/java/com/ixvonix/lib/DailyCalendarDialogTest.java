/*
 * Tests DailyCalendarDialog shown from a parent fragment on a plain activity: the month header and
 * today's selection, the paging bounds, what picking a day opens, and the achievement list. The
 * helpers show the dialog, jump to the shipped May 2025 month and tap a day, mark a daily picture
 * as painted through ExecuteStateStore, and read the next started activity. After each click the
 * main looper is drained, so posted fragment transactions and view updates have run before the
 * assertions.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.fragment.DailyFragment;
import com.norsalix.art.activity.fragment.DailyImageDialog;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.PaintingTaskBrief;
import com.paintColor.calendarview.weiget.CalendarView;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DailyCalendarDialogTest {
   private static void idle() {
      // Robolectric's paused main looper runs queued work only when asked; this runs everything
      // pending.
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** Shows the calendar from the given parent fragment, as the daily page does. */
   private static DailyCalendarDialog show(Fragment parent) {
      AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // The parent must be attached before its child fragment manager can host the dialog.
      host.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
      DailyCalendarDialog dialog = new DailyCalendarDialog();
      // Shown on the parent's child manager, so the dialog's parent is the fragment given, which
      // decides whether picks open anything.
      dialog.show(parent.getChildFragmentManager(), "calendar");
      idle();
      return dialog;
   }

   /** Checks that the activity started next is the painting screen and gives its picture id; null when none. */
   private static String opened() {
      // Reads from the application shadow, so an activity started from any context counts; each
      // call takes one started intent off the queue.
      Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (started == null) {
         return null;
      }
      assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
      // The picture id travels under the extra_id key.
      return started.getStringExtra("extra_id");
   }

   private static void done(String taskId) {
      ExecuteState state = new ExecuteState();
      state.id = taskId;
      state.resId = taskId;
      // Only id, resId and status are set, and the status "Done" is what marks the day as painted.
      state.status = "Done";
      ExecuteStateStore.save(state);
   }

   /** Shows May 2025 (the month of the shipped daily pictures) and taps its day. */
   private static void pick(DailyCalendarDialog dialog, int day) {
      CalendarView calendar = dialog.requireView().findViewById(R.id.calendar);
      // pageOf maps a year and month to the calendar's pager index, and moving there without
      // smooth scrolling switches pages at once.
      int page = calendar.pageOf(new int[]{2025, 5});
      calendar.setCurrentItem(page, false);
      idle();
      // A month page's children are its days in order, so day 3 is child 2.
      calendar.adapter.pages.get(page).getChildAt(day - 1).performClick();
      idle();
   }

   @Test
   public void opensOnTheMonthWithTodaySelectedAndMovesWithinTheBounds() {
      DailyCalendarDialog dialog = show(new DailyFragment());
      Calendar now = Calendar.getInstance();
      TextView month = dialog.requireView().findViewById(R.id.tv_month);
      // The header shows the short name of the current month in the default locale.
      assertEquals(now.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()), month.getText().toString());
      CalendarView calendar = dialog.requireView().findViewById(R.id.calendar);
      int[] today = DateUtils.todayParts();
      // todayParts has the form {year, month, day}, with the month counted from 1, as in {2025, 5,
      // 3} further down.
      assertArrayEquals(today, calendar.selection.selected);
      // Day d sits at child d - 1 of the page being shown.
      assertTrue(calendar.adapter.pages.get(calendar.getCurrentItem()).getChildAt(today[2] - 1).isSelected());
      // A touch outside the dialog does not dismiss it.
      assertFalse(shadowOf(dialog.requireDialog()).isCancelableOnTouchOutside());

      int page = calendar.getCurrentItem();
      dialog.requireView().findViewById(R.id.iv_month_next).performClick(); // today's month is the last
      // So the page index stays where it was.
      assertEquals(page, calendar.getCurrentItem());
      dialog.requireView().findViewById(R.id.iv_month_up).performClick();
      idle();
      // Previous moves one page back and, after idle, the header shows the month before.
      assertEquals(page - 1, calendar.getCurrentItem());
      now.add(Calendar.MONTH, -1);
      assertEquals(now.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()), month.getText().toString());
   }

   @Test
   public void pickingADayOpensItsTaskOrTheNextUnpaintedOne() {
      done("daily-2025-05-01");
      DailyFragment daily = new DailyFragment();
      DailyCalendarDialog dialog = show(daily);
      pick(dialog, 3);
      // Day 3 is not painted, so its own picture opens.
      assertEquals("daily-2025-05-03", opened());
      // The picked date is kept as yyyy-MM-dd until a refresh of the daily data uses it.
      assertEquals("2025-05-03", dialog.pendingDate);

      // a refresh of the daily data selects the pending day again, once
      daily.onResume();
      idle();
      // Reselecting resets pendingDate to the empty string, so a later refresh does not select the
      // day again.
      assertEquals("", dialog.pendingDate);
      CalendarView calendar = dialog.requireView().findViewById(R.id.calendar);
      assertArrayEquals(new int[]{2025, 5, 3}, calendar.selection.selected);

      // a painted day offers the first unpainted picture, which opens through DailyTaskSelectCallback
      pick(dialog, 1);
      // Day 1 is painted, so nothing opens yet; instead an offer dialog tagged DailyImageDialog
      // carries the first unpainted picture, day 2, in its latestTaskInfo argument.
      DailyImageDialog offer = (DailyImageDialog) dialog.getChildFragmentManager().findFragmentByTag("DailyImageDialog");
      assertEquals("daily-2025-05-02", ((PaintingTaskBrief) offer.requireArguments().getSerializable("latestTaskInfo")).getId());
      offer.requireView().findViewById(R.id.tv_daily_paint).performClick();
      // Tapping the offer's paint button opens day 2 and records it as pending.
      assertEquals("daily-2025-05-02", opened());
      assertEquals("2025-05-02", dialog.pendingDate);
   }

   @Test
   public void aParentThatIsNotTheDailyPageOpensNothing() {
      DailyCalendarDialog dialog = show(new Fragment());
      // With a plain Fragment as parent, a pick records no date and shows no offer.
      pick(dialog, 3);
      assertEquals("", dialog.pendingDate);
      assertTrue(dialog.getChildFragmentManager().getFragments().isEmpty());

      DailyFragment daily = new DailyFragment();
      // Index 4 of the daily list that DailyTaskRepository loads through the dialog's context.
      PaintingTaskBrief task = DailyTaskRepository.load(dialog.requireContext()).get(4);
      // The callback still records the date but starts nothing, because the dialog's parent is not
      // a DailyFragment.
      new DailyTaskSelectCallback(dialog, daily.getTasks()).invoke(task);
      assertEquals(task.getDate(), dialog.pendingDate);
      assertNull(opened());
   }

   @Test
   public void achievementsCountPaintedDailyPicturesAndStoreTheirClaim() {
      done("daily-2025-05-01");
      done("daily-2025-05-02");
      done("daily-2025-05-05");
      DailyCalendarDialog dialog = show(new DailyFragment());
      TextView badge = dialog.requireView().findViewById(R.id.tv_badge_count);
      // Three painted days are counted both in the header text and in the adapter's finishedCount.
      assertEquals("You have collected 3 Betty stamps", badge.getText().toString());
      assertEquals(3, dialog.adapter.finishedCount);

      androidx.recyclerview.widget.RecyclerView list = dialog.requireView().findViewById(R.id.rv_achieve);
      TextView claim = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_achieve_claim);
      // With 3 painted, the first achievement shows its claim button and the second does not.
      assertTrue(claim.isShown());
      assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_achieve_claim).isShown());
      claim.performClick();
      // Claiming stores a true boolean preference whose key ends with the achievement's name.
      assertTrue(PrefsHelper.getBoolean("prefDailyAchieveBadgeStatus_Betty Beginner", false));
   }
}
