/*
 * Checks the Halloween store's hint packs, remove-ads and subscription prices, a failing purchase
 * that changes nothing, an unlimited-hints grant delivered straight to the billing repository, and
 * the alternative test layout with its gallery. BaseStoreActivity.isTestLayout is a static switch
 * that a test sets before start; normalLayout resets it after every test so the other tests keep
 * the default layout.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.b;
import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.GalleryAdapter;
import com.ixvonix.lib.HintManager;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.UnlimitedHintProducts;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HalloweenPromotionStoreActivityTest {

   /**
    * Builds through resume and drains the main looper so prices and the default plan are in place
    * before assertions.
    */
   private HalloweenPromotionStoreActivity start() {
      HalloweenPromotionStoreActivity activity = Robolectric.buildActivity(HalloweenPromotionStoreActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   @After
   public void normalLayout() {
      BaseStoreActivity.isTestLayout = false;
   }

   @Test
   public void showsPricesBuyingStaysUnpaidAndABoughtUnlimitedPackGrantsUnlimitedHints() {
      HalloweenPromotionStoreActivity activity = start();
      assertEquals("$1.99", activity.getHintsPlan12Price().getText().toString());
      assertEquals("$5.99", activity.mHintsPlan50Price.getText().toString());
      assertEquals("$9.99", activity.mHintsPlanUnlimitedPrice.getText().toString());
      assertEquals("$6.99", activity.getRemoveAdsView().priceText.getText().toString());
      assertEquals("$59.99", activity.getYearPriceSelected().getText().toString());
      assertEquals("$12.99/month", activity.getMonthlyOriginalPriceNormal().getText().toString());
      // The yearly discount plan is preselected, as on the promotion screen.
      assertSame(SubscriptionPlan.YEARLY_DISCOUNT, activity.mSelectedPlan);
      // Hint count before any purchase attempt, kept to show that the failed buy below leaves it
      // unchanged.
      int hints = HintManager.INSTANCE.getRewardHintState().getValue().getHintCountLiveData().getValue();

      activity.monthlyPlan.performClick();
      // In the store the monthly card selects the plain MONTHLY plan, not MONTHLY_DISCOUNT as on
      // the promotion screen.
      assertSame(SubscriptionPlan.MONTHLY, activity.mSelectedPlan);
      assertEquals(View.VISIBLE, activity.monthlyPlanSelected.getVisibility());
      assertEquals(View.INVISIBLE, activity.getYearSelected().getVisibility());

      // The 50-hint purchase fails; afterwards the loading overlay and the hint animation are both
      // hidden, and neither the hint count nor the remove-ads flag has changed.
      activity.mHintsPlan50.performClick();
      assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
      assertEquals(View.GONE, activity.loadView.getVisibility());
      assertEquals(View.GONE, activity.hintAnimation.getVisibility());
      assertEquals(hints, (int) HintManager.INSTANCE.getRewardHintState().getValue().getHintCountLiveData().getValue());
      assertFalse(activity.billingViewModel.isRemoveAdsPurchased());

      // Tapping the unlimited pack grants nothing by itself, since that purchase never completes.
      activity.mHintsPlanUnlimited.performClick();
      assertFalse(HintManager.INSTANCE.getUnlimitedHintsLiveData().getValue());
      // the test's own purchase of the unlimited pack the store sells
      activity.billingViewModel.repository.billingRepositoryProvider.billingRepository
            .onPurchasesUpdated(b.a_4, Arrays.asList(UnlimitedHintProducts.INSTANCE.getProductId()));
      // Once the repository reports a purchase of that product id, HintManager's unlimited flag
      // turns true.
      assertTrue(HintManager.INSTANCE.getUnlimitedHintsLiveData().getValue());
   }

   @Test
   public void testLayoutGalleryListsTheStorePicturesAndRoundsTheWeekPrice() throws Exception {
      BaseStoreActivity.isTestLayout = true;
      HalloweenPromotionStoreActivity activity = start();
      RecyclerView gallery = activity.findViewById(R.id.rv_gallery);
      GalleryAdapter adapter = (GalleryAdapter) gallery.getAdapter();
      // store/MJiCFULJO8.json: four pictures, the rare one first in the visible grid
      assertEquals(4, adapter.getItemCount());
      assertEquals("store-witch", gallery.findViewHolderForAdapterPosition(0).itemView.getContentDescription());
      assertEquals("store-bat", gallery.findViewHolderForAdapterPosition(1).itemView.getContentDescription());
      // The gallery and the auto-scrolling strip share one adapter instance.
      assertSame(adapter, ((RecyclerView) activity.findViewById(R.id.rv_auto_scroll)).getAdapter());
      // All four pictures must load and have distinct first pixels.
      assertEquals(4, HalloweenPromotionActivityTest.pictureColours(gallery, 4).size());
      // In the test layout the weekly price shows a currency code prefix, USD4.99, rather than the
      // $4.99 form.
      assertEquals("USD4.99", activity.getWeekPriceNormal().getText().toString());
   }
}
