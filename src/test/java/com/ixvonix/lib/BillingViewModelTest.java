/*
 * Exercises BillingViewModel inside a real EventReportActivity: the unpaid state at start, how
 * launchBillingFlow reports unknown or unready purchases to a Function1 listener, and how
 * purchases fed straight into BillingRepository.onPurchasesUpdated turn on the remove-ads,
 * all-events and subscription flags. The listener collects every outcome in outcomes. The
 * factory's static application is cleared before and after each test, so each one reads the
 * catalog of its own app.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.b;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.EventReportActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingViewModelTest {
   private AppCompatActivity activity;
   private BillingViewModel viewModel;
   private final List<Object> outcomes = new ArrayList<>();
   /**
    * A raw Function1 that only records its argument; the tests expect Boolean outcomes in call
    * order.
    */
   private final Function1 listener = result -> outcomes.add(result);

   /**
    * AndroidViewModelFactory keeps the first test's Application in a static field; clearing it
    * gives each test the catalog of its own fresh, unpaid app, so purchases a test records stay in it.
    */
   @After
   public void forgetEarlierApplication() throws Exception {
      Field cached = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
      cached.setAccessible(true);
      // For a static field the target object passed is null.
      cached.set(null, null);
   }

   @Before
   public void start() throws Exception {
      // Also run before the first test, so that it too starts without a cached application.
      forgetEarlierApplication();
      activity = Robolectric.buildActivity(EventReportActivity.class).setup().get();
      // Scoped to the activity, so each test gets its own view model.
      viewModel = new ViewModelProvider(activity).get(BillingViewModel.class);
   }

   @Test
   public void unpaidOnFreshStart() {
      assertFalse(viewModel.isRemoveAdsPurchased());
      assertFalse(viewModel.isSubscribed());
      assertFalse(viewModel.isUnlockAllEventsActive());
      assertFalse(viewModel.isLockAllEventsActive());
      assertFalse(BillingViewModel.isAllEventsImageUnlocked(activity));
      assertFalse(PaintingApplication.isPro());
      // Even while unpaid, the catalog is already filled, and the remove-ads product reads $6.99.
      assertEquals("$6.99", viewModel.repository.inAppProducts.getValue().get("6.99_remove_ads").getPrice());
   }

   @Test
   public void unknownSkuTellsListenerItFailed() {
      viewModel.launchBillingFlow(activity, "no_such_sku", "inapp", listener);
      // a known sku asked for under the other type is not found either
      viewModel.launchBillingFlow(activity, "6.99_remove_ads", "subs", listener);
      assertEquals(Arrays.asList(false, false), outcomes);
   }

   @Test
   public void knownSkuWithClientNotReadyFailsAndBuysNothing() {
      viewModel.launchBillingFlow(activity, "6.99_remove_ads", "inapp", listener);
      viewModel.launchBillingFlow(activity, "59.99usd_year_discount", "subs", listener);
      // This overload has no listener, so three calls give only two outcomes.
      viewModel.launchBillingFlow(activity, "1.99_unlock_card_event_pics", "inapp");

      assertEquals(Arrays.asList(false, false), outcomes);
      // A failed launch leaves no pending purchase callback behind and starts no activity.
      assertTrue(viewModel.repository.purchaseCallbacks.isEmpty());
      assertNull(shadowOf(activity).getNextStartedActivity());
      assertFalse(viewModel.isRemoveAdsPurchased());
      assertFalse(viewModel.isSubscribed());
      assertFalse(viewModel.isUnlockAllEventsActive());
   }

   @Test
   public void recordedPurchaseTurnsMatchingStateOn() {
      BillingRepository repository = viewModel.repository.billingRepositoryProvider.billingRepository;
      // With b.a_4, a single remove-ads purchase turns on only its own flag and leaves the
      // subscription off.
      repository.onPurchasesUpdated(b.a_4, Arrays.asList("6.99_remove_ads"));
      assertTrue(viewModel.isRemoveAdsPurchased());
      assertFalse(viewModel.isSubscribed());

      // Two skus in one update turn on both the event unlock and the subscription.
      repository.onPurchasesUpdated(b.a_4, Arrays.asList("1.99_unlock_card_event_pics", "59.99usd_year_discount"));
      assertTrue(viewModel.isUnlockAllEventsActive());
      assertTrue(BillingViewModel.isAllEventsImageUnlocked(activity));
      assertTrue(viewModel.isSubscribed());
      // The subscription purchase also makes PaintingApplication report pro.
      assertTrue(PaintingApplication.isPro());
   }
}
