/*
 * Drives the Halloween promotion screen through plan selection and price labels, the banner of
 * finished pictures, and the static launch gate. Each test builds the activity with start, which
 * runs the whole create-to-resume lifecycle and then drains the main looper, so anything the
 * activity posted has run before the views are checked. pictureColours is also used by the store
 * test; it polls until the pictures' bitmaps have loaded. halloweenShown is static process-wide
 * state, so the gate test sets it itself rather than relying on test order.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.SubscriptionPlan;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HalloweenPromotionActivityTest {

   /**
    * setup() runs create, start and resume; the idle after it runs work posted to the main looper
    * during those callbacks, which the view assertions depend on.
    */
   private HalloweenPromotionActivity start(Intent intent) {
      HalloweenPromotionActivity activity = Robolectric.buildActivity(HalloweenPromotionActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   /** The first pixel of each of the group's first count pictures, once Glide has loaded them on its threads. */
   static Set<Integer> pictureColours(ViewGroup group, int count) throws InterruptedException {
      Set<Integer> colours = new HashSet<>();
      // Polls at most 250 times at 20 ms, about five seconds, and stops once count distinct
      // colours are seen; on timeout it returns the smaller set, so the caller's size assertion
      // fails.
      for (int i = 0; i < 250 && colours.size() < count; i++) {
         Thread.sleep(20);
         shadowOf(Looper.getMainLooper()).idle();
         // Rebuilt each round so it reflects only the current drawables; equal first pixels
         // collapse into one entry, so the size counts distinct pictures.
         colours.clear();
         for (int c = 0; c < count; c++) {
            Drawable picture = ((ImageView) group.getChildAt(c)).getDrawable();
            // Placeholders and images still loading are not BitmapDrawable and are skipped until a
            // later round.
            if (picture instanceof BitmapDrawable) {
               colours.add(((BitmapDrawable) picture).getBitmap().getPixel(0, 0));
            }
         }
      }
      return colours;
   }

   @Test
   public void showsCatalogPricesSelectsAndStaysUnpaid() {
      HalloweenPromotionActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), HalloweenPromotionActivity.class));
      // outside the Halloween sale the 59.99 yearly plan is the default
      assertSame(SubscriptionPlan.YEARLY_DISCOUNT, activity.selectedPlan);
      assertEquals(View.VISIBLE, activity.yearlyPlanSelected.getVisibility());
      // The selected yearly card shows the discounted price with the full yearly price beside it,
      // and the button line repeats the selected price.
      assertEquals("$59.99", activity.tvYearlyPlanPriceSelected.getText().toString());
      assertEquals("$89.99/year", activity.tvYearlyPlanOriginalPriceSelected.getText().toString());
      assertEquals("$4.99", activity.tvWeeklyPlanPriceNormal.getText().toString());
      assertEquals("Just $59.99", activity.tvSubscribeBtnDescription.getText().toString());

      // Choosing monthly makes the yearly selected view INVISIBLE while its normal view shows, so
      // the card keeps its space in the layout.
      activity.monthlyPlan.performClick();
      assertSame(SubscriptionPlan.MONTHLY_DISCOUNT, activity.selectedPlan);
      assertEquals(View.VISIBLE, activity.monthlyPlanSelected.getVisibility());
      assertEquals(View.INVISIBLE, activity.yearlyPlanSelected.getVisibility());
      assertEquals(View.VISIBLE, activity.yearlyPlanNormal.getVisibility());
      assertEquals(activity.getString(R.string.promotion_store_subscribe_button_description_monthly),
            activity.tvSubscribeRenewalDescription.getText().toString());

      // Weekly removes the price line under the button entirely (GONE), unlike the discount plans.
      activity.weeklyPlan.performClick();
      assertSame(SubscriptionPlan.WEEKLY, activity.selectedPlan);
      assertEquals(View.VISIBLE, activity.weeklyPlanSelected.getVisibility());
      assertEquals(View.INVISIBLE, activity.monthlyPlanSelected.getVisibility());
      assertEquals(View.GONE, activity.tvSubscribeBtnDescription.getVisibility());

      // No purchase completes in the test environment, so the buy fails with a toast, the billing
      // view model stays unsubscribed and no further screen is started.
      activity.findViewById(R.id.cl_subscribe_button).performClick();
      assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
      assertFalse(new ViewModelProvider(activity).get(BillingViewModel.class).isSubscribed());
      assertNull(shadowOf(activity).getNextStartedActivity());

      activity.ivCloseBtn.performClick();
      assertTrue(activity.isFinishing());
   }

   @Test
   public void bannerShowsTheFinishedPlainPictures() throws Exception {
      HalloweenPromotionActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), HalloweenPromotionActivity.class));
      // task_list.json: three plain tasks with a finished preview, one without, one jigsaw
      assertEquals(View.VISIBLE, activity.storeBannerView.getVisibility());
      // Of the five tasks, only the three plain ones with a finished preview get a banner child,
      // in list order.
      assertEquals(3, activity.storeBannerView.getChildCount());
      assertEquals("task-rose", activity.storeBannerView.getChildAt(0).getContentDescription());
      // each its own finished preview, in its own colour
      assertEquals(3, pictureColours(activity.storeBannerView, 3).size());
   }

   @Test
   public void launchGateClosesOnceShownAtLaunch() {
      // Reset so the gate starts open whatever earlier tests in this process did.
      HalloweenPromotionActivity.halloweenShown = false;
      assertTrue(HalloweenPromotionActivity.ShouldShowGate.shouldShow(RuntimeEnvironment.getApplication()));

      // An opening from settings does not close the gate.
      start(new Intent(RuntimeEnvironment.getApplication(), HalloweenPromotionActivity.class).putExtra("from", "settings"));
      assertTrue(HalloweenPromotionActivity.ShouldShowGate.shouldShow(RuntimeEnvironment.getApplication()));

      // Opening with from=first_open closes the gate for the rest of the process.
      start(new Intent(RuntimeEnvironment.getApplication(), HalloweenPromotionActivity.class).putExtra("from", "first_open"));
      assertFalse(HalloweenPromotionActivity.ShouldShowGate.shouldShow(RuntimeEnvironment.getApplication()));
   }
}
