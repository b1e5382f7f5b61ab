/*
 * Opens CardEventActivity through its launcher intent, for a known event key and for an unknown
 * one. The tests check the task grid, the coupon tip, the price and purchase buttons, a simulated
 * purchase, the get-more and start flow that unlocks one picture, and the failure path. open
 * blocks on the repository's fetch for the key and then idles the looper, so the fetched tasks are
 * bound before any assertion. The event log list and the cached view-model factory are static, so
 * they are reset around every test.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.EventEntry;
import com.ixvonix.lib.EventRepository;
import com.norsalix.art.activity.fragment.CardEventUnlockDialog;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.view.CardEventTaskView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardEventActivityTest {

   /**
    * Log entries outlive a test in the same process; clearing them means lastEvent only sees this
    * test's logs.
    */
   @Before
   public void clearEntries() {
      ((List<?>) EventReportActivity.entries.getValue()).clear();
   }

   /** AndroidViewModelFactory keeps the first test's app: forget it, so a purchase stays in its test. */
   @After
   public void forgetApplication() throws Exception {
      // A private static field, so reflection is needed, and set is given a null target; with it
      // cleared, the next factory request builds one for the current test's application.
      Field cached = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
      cached.setAccessible(true);
      cached.set(null, null);
   }

   static CardEventActivity open(String key) throws Exception {
      FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      EventItem event = new EventItem();
      event.setId(key);
      Intent intent = CardEventActivity.Launcher.createIntent(caller, event, "discover");
      CardEventActivity activity = Robolectric.buildActivity(CardEventActivity.class, intent).setup().get();
      // Blocks until the fetch stored under this key is done, then idles so the results the
      // activity posted on the main looper are applied.
      EventRepository.fetchTasks.get(key).get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   /**
    * Joins the last entry's title and extra with a space, for example "CardEvent_show
    * eventKey=spring_garden, from=discover".
    */
   private static String lastEvent() {
      List<EventEntry> entries = (List<EventEntry>) EventReportActivity.entries.getValue();
      EventEntry last = entries.get(entries.size() - 1);
      return last.title + " " + last.extra;
   }

   @Test
   public void knownEventShowsItsLockedTasksAndThePurchaseStaysUnpaid() throws Exception {
      // a coupon stored before the screen opens shows the tip at once; using it up hides the tip
      RuntimeEnvironment.getApplication().getSharedPreferences("card_template_events", 0).edit()
            .putInt("prefCardEventUnlockCoupon", 1).commit();
      // The coupon count is written to the same preferences file before the screen opens, so the
      // tip must be visible with no further change.
      CardEventActivity activity = open("spring_garden");
      assertEquals(View.VISIBLE, activity.getIvCouponTips().getVisibility());
      RuntimeEnvironment.getApplication().getSharedPreferences("card_template_events", 0).edit()
            .putInt("prefCardEventUnlockCoupon", 0).commit();
      // Idling lets the activity react to the preference change before the tip is checked again.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.GONE, activity.getIvCouponTips().getVisibility());
      assertEquals(View.GONE, activity.loadingView.getVisibility());
      assertEquals("CardEvent_show eventKey=spring_garden, from=discover", lastEvent());
      // item 0 is the hidden view; a six-picture event hides slots 7-9
      assertEquals("garden_0", activity.taskViewHidden.getTaskBrief().getId());
      assertEquals("garden_1", activity.taskView1.getTaskBrief().getId());
      assertEquals("garden_6", activity.taskView6.getTaskBrief().getId());
      assertEquals(View.VISIBLE, activity.taskView1.getIvLock().getVisibility());
      assertEquals(View.GONE, activity.taskView7.getVisibility());
      // Before get-more is used, start is not activated, while purchase is enabled and shows its
      // price.
      assertFalse(activity.vgStart.isActivated());
      assertTrue(activity.vgPurchase.isEnabled());
      assertEquals("$1.99", activity.tvPrice.getText().toString());

      // Clicking buy only logs the click here; no purchase completes, so the event stays locked
      // and task 1 keeps its lock icon.
      activity.vgPurchase.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("CardEvent_BuyButton_onClick eventKey=spring_garden", lastEvent());
      assertFalse(activity.getEventInfo().isAllUnlocked());
      assertEquals(View.VISIBLE, activity.taskView1.getIvLock().getVisibility());
   }

   @Test
   public void boughtUnlockOpensEveryTaskAndHidesTheButtons() throws Exception {
      CardEventActivity activity = open("spring_garden");
      // Fakes a finished purchase by calling the billing repository's update callback directly
      // with the product id; the first argument is used as it stands.
      activity.billingViewModel.repository.billingRepositoryProvider.billingRepository
            .onPurchasesUpdated(com.android.billingclient.api.b.a_4, Arrays.asList("1.99_unlock_card_event_pics"));
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getEventInfo().isAllUnlocked());
      assertEquals(View.GONE, activity.taskView1.getIvLock().getVisibility());
      assertEquals("All unlocked", activity.tvX.getText().toString());
      assertFalse(activity.vgPurchase.isEnabled());
   }

   @Test
   public void getMoreThenStartUnlocksOnePictureAndOpensIt() throws Exception {
      CardEventActivity activity = open("spring_garden");
      activity.vgGetMore.performClick();
      // One get-more click activates start with a count of 1.
      assertTrue(activity.vgStart.isActivated());
      assertEquals("1", activity.tvStartCount.getText().toString());

      activity.vgStart.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Exactly one task id ends up unlocked, and start goes back to not activated once its count
      // is spent.
      List<String> unlocked = activity.getEventInfo().getCardEventSaveInfo().getUnlockedTaskIdList();
      assertEquals(1, unlocked.size());
      assertFalse(activity.vgStart.isActivated());
      // Back stays blocked while the unlock dialog, found by its tag card_event_unlock, is
      // showing.
      assertTrue(activity.getBackPressBlocked());
      CardEventUnlockDialog dialog =
            (CardEventUnlockDialog) activity.getSupportFragmentManager().findFragmentByTag("card_event_unlock");
      assertNotNull(dialog);

      // The dialog's start button should launch the painting screen for the same unlocked id, with
      // "card_event" as the source.
      dialog.requireView().findViewById(com.color.by.numbers.halloween.painting.R.id.tv_start).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
      assertEquals(unlocked.get(0), started.getStringExtra("extra_id"));
      assertEquals("card_event", started.getStringExtra("extra_from"));
   }

   @Test
   public void unknownEventShowsTheFailureToastAndFinishes() throws Exception {
      // For a key the repository does not know, the screen shows a toast and finishes rather than
      // staying open.
      CardEventActivity activity = open("no_such_event");
      assertEquals("Failed to fetch the pictures", ShadowToast.getTextOfLatestToast());
      assertTrue(activity.isFinishing());
   }
}
