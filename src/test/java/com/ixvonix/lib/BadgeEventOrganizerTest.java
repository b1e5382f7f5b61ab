/*
 * Drives BadgeEventOrganizer against saved painting states and checks how it fills each task brief
 * of a badge event and then publishes the event. saveState writes ExecuteState rows through
 * ExecuteStateStore. organize runs the organizer to completion inside runBlocking and then drains
 * the main looper so that posted LiveData values land. The assertions then read the response, the
 * static badgeInfoMap cache and the BadgeEventResource holder.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.BadgeEventResponse;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadgeEventOrganizerTest {

   @Before
   public void clearCache() {
      // badgeInfoMap is static, so an entry left by one test would otherwise be merged into the
      // next one's event.
      BadgeEventInfo.badgeInfoMap.clear();
   }

   private static void saveState(String id, String resId, ExecuteStatus status, int painted, int pieceCount) {
      ExecuteState state = new ExecuteState();
      state.id = id;
      state.resId = resId;
      state.status = status.name();
      // lastUpdateTime grows with painted, so each saved state can be recognised by it: 3 painted
      // pieces give 1003.
      state.lastUpdateTime = 1000L + painted;
      ArrayList<String> pieces = new ArrayList<>();
      for (int i = 0; i < painted; i++) {
         pieces.add(String.valueOf(i));
      }
      // pieces is a comma-joined list of painted indices, "0,1,2" for 3, while pieceCount is the
      // total.
      state.pieces = String.join(",", pieces);
      state.pieceCount = pieceCount;
      ExecuteStateStore.save(state);
   }

   private static PaintingTaskBrief brief(String id) {
      PaintingTaskBrief brief = new PaintingTaskBrief();
      brief.setId(id);
      return brief;
   }

   private static CoroutineScope organize(BadgeEventResponse response, BadgeEventResource holder) throws Exception {
      // The organizer gets a scope backed by its own Job, so the test can check afterwards that
      // the scope was cancelled.
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (s, continuation) -> new BadgeEventOrganizer(response, holder, scope).organize(continuation));
      // Runs the main-looper work queued during organize, such as LiveData posts, before anything
      // is asserted.
      shadowOf(Looper.getMainLooper()).idle();
      return scope;
   }

   @Test
   public void fillsProgressFromFirstStateAndMergesIntoCachedEvent() throws Exception {
      // Two states share resId a, and the first one saved (Processing, 3 of 40 pieces) is the one
      // expected to fill that brief.
      saveState("p1", "a", ExecuteStatus.Processing, 3, 40);
      saveState("p2", "a", ExecuteStatus.Done, 40, 40);
      saveState("p3", "b", ExecuteStatus.Processing, 1, 200);
      BadgeEventInfo cached = new BadgeEventInfo("e1", Collections.singletonList(brief("a")));
      BadgeEventInfo.badgeInfoMap.put("e1", cached);
      BadgeEventResponse response = new BadgeEventResponse(
            new BadgeEventInfo("e1", Arrays.asList(brief("a"), brief("b"), brief("c"))));
      BadgeEventResource holder = new BadgeEventResource("e1");

      CoroutineScope scope = organize(response, holder);

      PaintingTaskBrief a = response.badgeEventInfo.resList.get(0);
      assertEquals(ExecuteStatus.Processing, a.getExecuteStatus());
      // 3 of 40 painted pieces is 7.5 percent, and the brief reports 7.
      assertEquals(7, a.getPercentage());
      assertEquals(1003L, a.getLastUpdateTime());
      // b's only state has 1 of 200 pieces painted, which is 0.5 percent, and the brief reports 1
      // rather than 0.
      assertEquals(1, response.badgeEventInfo.resList.get(1).getPercentage());
      // c has no saved state, so its status stays None.
      assertEquals(ExecuteStatus.None, response.badgeEventInfo.resList.get(2).getExecuteStatus());
      // The filled values are also written into the matching brief of the event already cached
      // under e1.
      assertEquals(7, cached.resList.get(0).getPercentage());
      // The holder publishes the cached instance, not the response's fresh copy.
      assertSame(cached, holder.liveData.getValue().data);
      // The organizer cancels the scope it was given once it has finished.
      assertFalse(CoroutineScopeKt.isActive(scope));
   }

   @Test
   public void cachesANewEventAfterInit() throws Exception {
      // An event that is not cached yet and has a null resource list.
      BadgeEventInfo info = new BadgeEventInfo("e2", null);
      BadgeEventResource holder = new BadgeEventResource("e2");

      organize(new BadgeEventResponse(info), holder);

      // An event missing from the cache is stored as the same instance, and its list ends up empty
      // instead of null.
      assertSame(info, BadgeEventInfo.getEvent("e2"));
      assertEquals(0, info.resList.size());
      assertSame(info, holder.liveData.getValue().data);
   }
}
