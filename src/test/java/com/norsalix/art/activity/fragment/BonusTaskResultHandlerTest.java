/*
 * Checks how BonusTaskResultHandler picks a bonus task from a loaded page, records it in
 * prefBonusTaskIdSet and wires the dialog's button to open it. handle shows a real BonusTaskDialog
 * in a fresh host activity, builds the list of tasks already displayed, and invokes the handler
 * with a successful page; the chosen id is then read back from preferences.
 */
package com.norsalix.art.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.color.by.numbers.halloween.painting.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.Resource;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonusTaskResultHandlerTest {
   private EventReportActivity host;
   private BonusTaskDialog dialog;

   /**
    * Builds a PagedList of size tasks, t0 up to t(size-1), all sharing one drawable-resource
    * preview.
    */
   private static PagedList<PaintingTaskBrief> page(int size) {
      List<PaintingTaskBrief> tasks = new ArrayList<>();
      for (int i = 0; i < size; i++) {
         PaintingTaskBrief task = new PaintingTaskBrief();
         task.setId("t" + i);
         task.setPreview("android.resource://com.color.by.numbers.halloween.painting/drawable/img_reward_gift");
         tasks.add(task);
      }
      // loadInitial hands over every task at position 0 and loadRange returns nothing, so the list
      // never grows past them.
      PositionalDataSource<PaintingTaskBrief> source = new PositionalDataSource<PaintingTaskBrief>() {
         @Override
         public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<PaintingTaskBrief> callback) {
            callback.onResult(tasks, 0);
         }

         @Override
         public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<PaintingTaskBrief> callback) {
            callback.onResult(new ArrayList<>());
         }
      };
      // Both executors run inline and placeholders are off, so build returns a list already
      // holding exactly the loaded tasks.
      return new PagedList.Builder<>(source, new PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build())
            .setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build();
   }

   private void handle(PagedList<PaintingTaskBrief> page, String... displayed) {
      host = Robolectric.buildActivity(EventReportActivity.class).setup().get();
      dialog = new BonusTaskDialog();
      dialog.show(host.getSupportFragmentManager(), "bonus");
      // Idle so the dialog's view exists before requireView.
      shadowOf(Looper.getMainLooper()).idle();
      View root = dialog.requireView();
      // Tasks with the given ids form the displayed list, which the handler must skip.
      PaintingTaskBriefList shown = new PaintingTaskBriefList();
      for (String id : displayed) {
         PaintingTaskBrief task = new PaintingTaskBrief();
         task.setId(id);
         shown.getDisplayList().add(task);
      }
      new BonusTaskResultHandler(dialog, (ShapeableImageView) root.findViewById(R.id.iv_bonus), root,
            Resource.Companion.success(shown), root.findViewById(R.id.fl_footer)).invoke(Resource.Companion.success(page));
   }

   private static Set<String> shownIds() {
      return PrefsHelper.getSet("prefBonusTaskIdSet");
   }

   @Test
   public void earlyShowsTakeTheTaskAtTheShownCountAndOpenIt() {
      // With one task already shown, the handler takes the task at index 1, the shown count: t1.
      PrefsHelper.putSet("prefBonusTaskIdSet", Set.of("t0"));
      handle(page(5));
      assertEquals(Set.of("t0", "t1"), shownIds());

      // The button opens the chosen task, passing its id as extra_id.
      dialog.requireView().findViewById(R.id.tv_button).performClick();
      Intent started = shadowOf(host).getNextStartedActivity();
      assertEquals("t1", started.getStringExtra("extra_id"));
   }

   @Test
   public void laterShowsSkipShownAndDisplayedTasks() {
      // With three shown, t0 to t2 are skipped as shown and t3 as displayed, leaving t4.
      PrefsHelper.putSet("prefBonusTaskIdSet", new HashSet<>(List.of("t0", "t1", "t2")));
      handle(page(5), "t3");
      assertEquals(Set.of("t0", "t1", "t2", "t4"), shownIds());
   }

   @Test
   public void emptyPageClosesTheDialog() {
      handle(page(0));
      // Idle again so the dialog's removal has completed before isAdded is checked.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(dialog.isAdded());
      // An empty page records nothing.
      assertEquals(Set.of(), shownIds());
   }
}
