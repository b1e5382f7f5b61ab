/*
 * Shows a subscription store screen with weekly, monthly and two alternative yearly plan cards, an
 * optional remove-ads offer and a subscribe button. setupViews inflates the layout, looks up every
 * view, wires the click listeners, shows one of the two yearly cards according to
 * useHalloweenPricing and selects a starting plan through updateSelectedPlan. Store prices arrive
 * later through priceListener, which writes them into the text views found in setupViews, so those
 * lookups must be done before prices are delivered. updateSelectedPlan switches each card between
 * its normal and selected look and records selectedPlan. The static halloweenShown flag and a
 * stored launch preference feed ShouldShowGate.shouldShow, which decides whether the screen may be
 * offered at all.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.color.by.numbers.halloween.painting.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.ActionClickListener;
import com.ixvonix.lib.AppBuildConfig;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.BannerObserver;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.CachedProduct;
import com.ixvonix.lib.FontCache;
import com.ixvonix.lib.IndexedClickListener;
import com.ixvonix.lib.IndexedObserver;
import com.ixvonix.lib.IndexedRunnable;
import com.ixvonix.lib.PlanClickListener;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.PromotionClickListener;
import com.ixvonix.lib.PromotionTracker;
import com.ixvonix.lib.SharedPrefsNotifier;
import com.ixvonix.lib.StoreClickListener;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.TaskListViewModel;
import com.ixvonix.lib.TaskListViewModelFactory;
import com.norsalix.art.model.HalloweenActivityInterval;
import com.norsalix.art.utils.FirebaseRemoteConfigManager;
import com.norsalix.art.view.PromotionRemoveAdsView;
import com.norsalix.art.view.StoreBannerView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     Store Activity
 * </pre>
 */
public final class HalloweenPromotionActivity extends BaseStoreActivity {
    /**
     * Static, so one value holds for every instance in the process; while true,
     * ShouldShowGate.shouldShow returns false.
     */
    public static boolean halloweenShown;

    /**
     * Found by resource name rather than by a compiled id, so a layout without it leaves this
     * null; null skips the banner observers in setupViews and the observer removal in finish.
     */
    @Nullable
    public StoreBannerView storeBannerView;

    /**
     * Assigned only when one of four AppConfig variants is active, otherwise it stays null;
     * priceListener touches it only under those same variant checks.
     */
    public PromotionRemoveAdsView removeAdView;
    /**
     * Plan description panels; updateSelectedPlan keeps just the one matching the selected plan
     * visible.
     */
    public View planContentWeek;
    public View planContentMonth;
    public View planContentYear;

    /**
     * weeklyPlan is the clickable card; its Normal and Selected children are two alternate looks
     * toggled by updateSelectedPlan, and each look has its own price text.
     */
    public View weeklyPlan;
    public View weeklyPlanNormal;
    public View weeklyPlanSelected;
    public AppCompatTextView tvWeeklyPlanPriceNormal;
    public AppCompatTextView tvWeeklyPlanPriceSelected;

    /**
     * Regular yearly card, visible only when useHalloweenPricing is false; its prices come from
     * the 59.99usd_year_discount and 89.99usd_year SKUs.
     */
    public View yearlyPlan;
    public View yearlyPlanNormal;
    public View yearlyPlanSelected;
    public AppCompatTextView tvYearlyPlanPriceNormal;
    public AppCompatTextView tvYearlyPlanPriceSelected;
    /**
     * Struck-through reference prices shown next to the yearly price.
     */
    public AppCompatTextView tvYearlyPlanOriginalPriceNormal;
    public AppCompatTextView tvYearlyPlanOriginalPriceSelected;

    /**
     * Alternative yearly card shown in place of yearlyPlan when useHalloweenPricing is true; its
     * price comes from the 39.99usd_year SKU.
     */
    public View yearlyPlanHalloween;
    public View yearlyPlanHalloweenNormal;
    public View yearlyPlanHalloweenSelected;
    public AppCompatTextView tvYearlyPlanHalloweenPriceNormal;
    public AppCompatTextView tvYearlyPlanHalloweenPriceSelected;
    public AppCompatTextView tvYearlyPlanHalloweenOriginalPriceNormal;
    public AppCompatTextView tvYearlyPlanHalloweenOriginalPriceSelected;

    public View monthlyPlan;
    public View monthlyPlanNormal;
    public View monthlyPlanSelected;
    public AppCompatTextView tvMonthlyPlanPriceNormal;
    public AppCompatTextView tvMonthlyPlanPriceSelected;
    /**
     * The monthly card may lack these views, so findViewById can return null and every use is
     * null-checked.
     */
    @Nullable
    public AppCompatTextView tvMonthlyPlanOriginalPriceNormal;
    @Nullable
    public AppCompatTextView tvMonthlyPlanOriginalPriceSelected;
    /**
     * Looked up only in the price-per-day layout and only when the id resolves by name;
     * priceListener fills them with the monthly price divided by 30.
     */
    @Nullable
    public AppCompatTextView tvPriceDaysNormal;
    @Nullable
    public AppCompatTextView tvPriceDaysSelected;

    /**
     * Title and its shadow copy always receive the same text.
     */
    public AppCompatTextView tvTopTitle;
    public AppCompatTextView tvTopTitleShadow;
    public AppCompatTextView tvDate;

    /**
     * Computed once per instance in the initializer below, so it stays fixed for the activity's
     * lifetime and is already set when setupViews runs.
     */
    public boolean useHalloweenPricing;

    public AppCompatImageView ivCloseBtn;
    public AppCompatTextView tvSubscribeBtnText;
    public AppCompatTextView tvSubscribeBtnDescription;
    public AppCompatTextView tvSubscribeRenewalDescription;

    /**
     * Last plan passed to updateSelectedPlan; null until setupViews selects a starting plan.
     */
    public SubscriptionPlan selectedPlan;

    /**
     * Static gate that lets callers decide whether to open this screen without creating the
     * activity.
     */
    public static final class ShouldShowGate {
        public static boolean shouldShow(@NotNull Context context) {
            // When the event-tab build flag is on, remote config must also enable the event-tab
            // store; otherwise the answer is false whatever the other checks say.
            if (AppBuildConfig.enableNewEventTab) {
                if (!FirebaseRemoteConfigManager.Companion.getInstance(context).isEventTabStoreEnabled()) {
                    return false;
                }
            }
            // All four must hold: the build enables this store, it has not been shown in this
            // process, it was not already shown at app launch (stored flag set in setupViews), and
            // remote config enables it.
            return AppBuildConfig.halloweenStore && !halloweenShown && !PrefsHelper.getBoolean(context, "prefHalloweenPromotionShownWhenLaunchApp", false) && FirebaseRemoteConfigManager.Companion.getInstance(context).isHalloweenStoreEnabled();
        }
    }
    {
        // True during the in-app-purchase interval or for either price variant; it picks the
        // yearly card, the default plan and which yearly SKU fills the subscribe description.
        useHalloweenPricing = HalloweenActivityInterval.Companion.isInHalloweenIAPInterval() || AppConfig.isHalloweenPriceVariant() || AppConfig.isHalloweenPriceAltVariant();
    }
    /**
     * Receives the loaded store products keyed by SKU and writes each price into the views of the
     * matching card; SKUs not listed in the switch are ignored.
     */
    @NotNull
    public final BaseStoreActivity.PriceListener priceListener = new BaseStoreActivity.PriceListener() {
        @Override
        public final void onPricesLoaded(@NotNull HashMap<String, CachedProduct> map) {
            // Map order is not defined, so each case only touches its own views and never depends
            // on another SKU having been handled first.
            for (Map.Entry<String, CachedProduct> entry : map.entrySet()) {
                String sku = entry.getKey();
                CachedProduct value = entry.getValue();
                switch (sku) {
                    case "4.99usd_week":
                        HalloweenPromotionActivity.this.tvWeeklyPlanPriceNormal.setText(value.getPrice());
                        HalloweenPromotionActivity.this.tvWeeklyPlanPriceSelected.setText(value.getPrice());
                        break;
                    case "9.99usd_month_discount":
                        HalloweenPromotionActivity.this.tvMonthlyPlanPriceNormal.setText(value.getPrice());
                        HalloweenPromotionActivity.this.tvMonthlyPlanPriceSelected.setText(value.getPrice());
                        if (value.getPriceAmountMicros() != null) {
                            // Monthly price per day: micros / 1,000,000 / 30, e.g. 9,990,000
                            // micros gives 9.99 / 30 = 0.333, formatted as "0.33"; String.format
                            // uses the default locale, so the separator may be a comma.
                            String oneDay = String.format("%.2f", value.getPriceAmountMicros() / 1000000.0 / 30.0);
                            // These views exist only in the price-per-day layout, hence the null
                            // checks.
                            if (HalloweenPromotionActivity.this.tvPriceDaysSelected != null) {
                                HalloweenPromotionActivity.this.tvPriceDaysSelected.setText(HalloweenPromotionActivity.this.getResources().getString(R.string.one_day, value.getCurrencySymbol() + oneDay));
                            }
                            if (HalloweenPromotionActivity.this.tvPriceDaysNormal != null) {
                                HalloweenPromotionActivity.this.tvPriceDaysNormal.setText(HalloweenPromotionActivity.this.getResources().getString(R.string.one_day, value.getCurrencySymbol() + oneDay));
                            }
                        }
                        break;
                    // During the purchase interval this SKU is shown as the struck original price;
                    // outside it, it is the actual remove-ads price.
                    case "6.99_remove_ads":
                        if ((AppConfig.isRemoveAdsVariant() || AppConfig.isRemoveAdsDiscountVariant() || AppConfig.isHalloweenPriceVariant() || AppConfig.isHalloweenPriceAltVariant())) {
                            if (HalloweenActivityInterval.Companion.isInHalloweenIAPInterval()) {
                                removeAdView.setOriginalPrice(value.getPrice());
                            } else {
                                removeAdView.setPrice(value.getPrice());
                            }
                        }
                        break;
                    // Used as the discounted remove-ads price only for the discount variant inside
                    // the interval, pairing with the original price set in the case above.
                    case "5.99usd_removeads":
                        if (AppConfig.isRemoveAdsDiscountVariant() && HalloweenActivityInterval.Companion.isInHalloweenIAPInterval()) {
                            removeAdView.setPrice(value.getPrice());
                        }
                        break;
                    case "59.99usd_year_discount":
                        HalloweenPromotionActivity.this.tvYearlyPlanPriceNormal.setText(value.getPrice());
                        HalloweenPromotionActivity.this.tvYearlyPlanPriceSelected.setText(value.getPrice());
                        // Only the yearly SKU whose card is visible writes the subscribe
                        // description; the 39.99usd_year case below applies the opposite
                        // condition, so the two never both apply.
                        if (!useHalloweenPricing) {
                            HalloweenPromotionActivity.this.tvSubscribeBtnDescription.setText(
                                    HalloweenPromotionActivity.this.getString(R.string.christmas_promotion_store_btn_subscribe_description,
                                            value.getPrice()));
                        }
                        break;

                    case "39.99usd_year":
                        HalloweenPromotionActivity.this.tvYearlyPlanHalloweenPriceNormal.setText(value.getPrice());
                        HalloweenPromotionActivity.this.tvYearlyPlanHalloweenPriceSelected.setText(value.getPrice());
                        if (useHalloweenPricing) {
                            HalloweenPromotionActivity.this.tvSubscribeBtnDescription.setText(
                                    HalloweenPromotionActivity.this.getString(R.string.christmas_promotion_store_btn_subscribe_description,
                                            value.getPrice()));
                        }
                        break;
                    case "12.99usd_month":
                        // Joins the price and the localized monthly suffix with no separator, e.g.
                        // price plus "/month" text.
                        String monthlyOriginalPrice = String.format("%s%s",
                                value.getPrice(), getString(R.string.monthly));
                        if (HalloweenPromotionActivity.this.tvMonthlyPlanOriginalPriceNormal != null) {
                            HalloweenPromotionActivity.this.tvMonthlyPlanOriginalPriceNormal.setText(monthlyOriginalPrice);
                        }
                        if (HalloweenPromotionActivity.this.tvMonthlyPlanOriginalPriceSelected != null) {
                            HalloweenPromotionActivity.this.tvMonthlyPlanOriginalPriceSelected.setText(monthlyOriginalPrice);
                        }
                        break;
                    // Original yearly price with the yearly suffix, drawn struck-through on both
                    // looks of the regular yearly card.
                    case "89.99usd_year":
                        HalloweenPromotionActivity.this.tvYearlyPlanOriginalPriceNormal.setText(
                                String.format("%s%s",
                                        value.getPrice(), getString(R.string.yearly)));
                        HalloweenPromotionActivity.this.tvYearlyPlanOriginalPriceSelected.setText(
                                String.format("%s%s",
                                        value.getPrice(), getString(R.string.yearly)));
                        break;
                }
            }
        }
    };

    /**
     * Returns the same listener instance each time, bound to this activity's views.
     */
    @Override
    @NotNull
    public final BaseStoreActivity.PriceListener getPriceListener() {
        return priceListener;
    }

    /**
     * Reads the "from" extra naming where the screen was opened from; null when there is no intent
     * or no such extra.
     */
    @Override
    @Nullable
    public final String getFromSource() {
        Intent intent;
        return (intent = this.getIntent()) != null ? intent.getStringExtra("from") : null;
    }

    /**
     * After closing, optionally opens the task list with all of this screen's extras carried over,
     * then detaches the banner from the lifecycle it was added to in setupViews.
     */
    @Override
    public final void finish() {
        super.finish();
        if (getIntent().getBooleanExtra("launch_task_list_activity", false)) {
            startActivityTracked(this, PaintingTaskListActivity.Companion.createIntent(this).putExtras(this.getIntent()));
        }
        if (storeBannerView != null) {
            getLifecycle().removeObserver(storeBannerView);
        }

    }

    /**
     * When the disable_back extra is true, back presses are swallowed and the screen can only be
     * left by other controls.
     */
    @Override
    public final void onBackPressed() {
        if (!getIntent().getBooleanExtra("disable_back", false)) {
            super.onBackPressed();
        }
    }

    /**
     * Builds the whole screen; every view field used by priceListener and updateSelectedPlan is
     * assigned here, so it must run before either of them.
     */
    @Override
    public final void setupViews() {
        this.setContentView(R.layout.activity_halloween_promotion);
        // Task-list observation happens only when the config flag enables it.
        if (AppConfig.isTaskListObserved()) {
            new androidx.lifecycle.ViewModelProvider(this, new TaskListViewModelFactory()).get(TaskListViewModel.class).getTaskList().observe(this, new IndexedObserver(this, 1));
        }

        // The close button is assumed present in the layout; a missing id would fail here.
        ivCloseBtn = (AppCompatImageView) findViewById(R.id.iv_close_btn);
        ivCloseBtn.setOnClickListener(new PromotionClickListener(this, 0));
        ivCloseBtn.setImageResource(R.drawable.ic_store_close);

        tvTopTitle = (AppCompatTextView) findViewById(R.id.tv_top_title);
        tvTopTitle.setTypeface(FontCache.get(this, "Exo2-Black.ttf"));
        // Queued on the title view, so it runs after this method returns on the UI thread rather
        // than during setup.
        tvTopTitle.post(new IndexedRunnable(this, 8));

        tvTopTitleShadow = (AppCompatTextView) findViewById(R.id.tv_top_title_shadow);
        tvTopTitleShadow.setTypeface(FontCache.get(this, "Exo2-Black.ttf"));

        tvDate = (AppCompatTextView) findViewById(R.id.tv_date);

        planContentWeek = findViewById(R.id.cl_plan_content_week);

        planContentMonth = findViewById(R.id.cl_plan_content_month);

        planContentYear = findViewById(R.id.cl_plan_content_year);

        // Found by resource name so layouts without a banner still work; a missing view leaves the
        // field null.
        storeBannerView = findViewById(getResources().getIdentifier("store_banner_view", "id", getPackageName()));
        if (storeBannerView != null) {
            // The banner is fed from the task list and follows this activity's lifecycle until
            // finish removes it.
            new androidx.lifecycle.ViewModelProvider(this, new TaskListViewModelFactory()).get(TaskListViewModel.class).getTaskList().observe(this, new BannerObserver(0, this, storeBannerView));
            getLifecycle().addObserver(storeBannerView);

        }

        // Every card reuses the same child ids such as tv_price_normal, so children are searched
        // inside their own card; an activity-wide lookup would return another card's view.
        weeklyPlan = findViewById(R.id.layout_plan_week);
        View findViewById18 = weeklyPlan.findViewById(R.id.cl_week_normal);
        weeklyPlanNormal = findViewById18;

        findViewById18 = weeklyPlan.findViewById(R.id.cl_week_selected);
        weeklyPlanSelected = findViewById18;

        findViewById18 = weeklyPlan.findViewById(R.id.tv_price_normal);
        tvWeeklyPlanPriceNormal = (AppCompatTextView) findViewById18;

        findViewById18 = weeklyPlan.findViewById(R.id.tv_price_selected);
        tvWeeklyPlanPriceSelected = (AppCompatTextView) findViewById18;

        weeklyPlan.setOnClickListener(new StoreClickListener(this, 1));

        // Regular yearly card, built the same way as the weekly one plus struck original prices.
        yearlyPlan = findViewById(R.id.layout_plan_year);
        View findViewById20 = yearlyPlan.findViewById(R.id.cl_year_normal);
        yearlyPlanNormal = findViewById20;

        findViewById20 = yearlyPlan.findViewById(R.id.cl_year_selected);
        yearlyPlanSelected = findViewById20;

        findViewById20 = yearlyPlan.findViewById(R.id.tv_price_normal);
        tvYearlyPlanPriceNormal = (AppCompatTextView) findViewById20;

        findViewById20 = yearlyPlan.findViewById(R.id.tv_price_selected);
        tvYearlyPlanPriceSelected = (AppCompatTextView) findViewById20;

        findViewById20 = yearlyPlan.findViewById(R.id.tv_original_price_normal);
        tvYearlyPlanOriginalPriceNormal = (AppCompatTextView) findViewById20;

        findViewById20 = yearlyPlan.findViewById(R.id.tv_original_price_selected);
        tvYearlyPlanOriginalPriceSelected = (AppCompatTextView) findViewById20;

        yearlyPlan.setOnClickListener(new PlanClickListener(this, 1));

        // setFlags replaces the paint's whole flag set with only the strike-through flag rather
        // than adding it.
        tvYearlyPlanOriginalPriceSelected.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvYearlyPlanOriginalPriceNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // year halloween
        View findViewById21 = findViewById(R.id.layout_plan_year_halloween);
        // Alternative yearly card with the same child ids as the regular yearly card, hence the
        // scoped lookups.
        yearlyPlanHalloween = findViewById21;

        findViewById21 = yearlyPlanHalloween.findViewById(R.id.cl_year_normal);
        yearlyPlanHalloweenNormal = findViewById21;

        findViewById21 = yearlyPlanHalloween.findViewById(R.id.cl_year_selected);
        yearlyPlanHalloweenSelected = findViewById21;

        findViewById21 = yearlyPlanHalloween.findViewById(R.id.tv_price_normal);
        tvYearlyPlanHalloweenPriceNormal = (AppCompatTextView) findViewById21;

        findViewById21 = yearlyPlanHalloween.findViewById(R.id.tv_price_selected);
        tvYearlyPlanHalloweenPriceSelected = (AppCompatTextView) findViewById21;

        findViewById21 = yearlyPlanHalloween.findViewById(R.id.tv_original_price_normal);
        tvYearlyPlanHalloweenOriginalPriceNormal = (AppCompatTextView) findViewById21;

        findViewById21 = yearlyPlanHalloween.findViewById(R.id.tv_original_price_selected);
        tvYearlyPlanHalloweenOriginalPriceSelected = (AppCompatTextView) findViewById21;

        yearlyPlanHalloween.setOnClickListener(new PromotionClickListener(this, 1));

        tvYearlyPlanHalloweenOriginalPriceSelected.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvYearlyPlanHalloweenOriginalPriceNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        monthlyPlan = findViewById(R.id.layout_plan_month);
        monthlyPlanNormal = monthlyPlan.findViewById(R.id.cl_month_normal);

        monthlyPlanSelected = monthlyPlan.findViewById(R.id.cl_month_selected);

        // Ids exist only in the price-per-day layout; getIdentifier returns 0 when a name is
        // unknown, and 0 skips the lookup and leaves the field null.
        if (AppConfig.isPricePerDayLayout()) {
            int resId = this.getResources().getIdentifier("tv_price_days_select", "id", this.getPackageName());
            if (resId != 0) {
                tvPriceDaysSelected = monthlyPlan.findViewById(resId);
            }
            int resId2 = this.getResources().getIdentifier("tv_price_days_normal", "id", this.getPackageName());
            if (resId2 != 0) {
                tvPriceDaysNormal = monthlyPlan.findViewById(resId2);
            }
        }

        View findViewById24 = monthlyPlan.findViewById(R.id.tv_price_normal);
        tvMonthlyPlanPriceNormal = (AppCompatTextView) findViewById24;

        findViewById24 = monthlyPlan.findViewById(R.id.tv_price_selected);
        tvMonthlyPlanPriceSelected = (AppCompatTextView) findViewById24;

        // These ids may be absent from the monthly card, so the results are null-checked before
        // styling.
        tvMonthlyPlanOriginalPriceNormal = (AppCompatTextView) monthlyPlan.findViewById(R.id.tv_original_price_normal);
        tvMonthlyPlanOriginalPriceSelected = (AppCompatTextView) monthlyPlan.findViewById(R.id.tv_original_price_selected);

        if (tvMonthlyPlanOriginalPriceNormal != null) {
            tvMonthlyPlanOriginalPriceNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (tvMonthlyPlanOriginalPriceSelected != null) {
            tvMonthlyPlanOriginalPriceSelected.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        monthlyPlan.setOnClickListener(new IndexedClickListener(this, 10));

        // Exactly one of the two yearly cards is visible; INVISIBLE keeps the hidden card's space
        // in the layout.
        if (useHalloweenPricing) {
            yearlyPlan.setVisibility(View.INVISIBLE);
            yearlyPlanHalloween.setVisibility(View.VISIBLE);
        } else {
            yearlyPlan.setVisibility(View.VISIBLE);
            yearlyPlanHalloween.setVisibility(View.INVISIBLE);
        }

        // In the price-per-day layout the weekly card keeps whatever visibility the layout file
        // gives it.
        if (!AppConfig.isPricePerDayLayout()) {
            weeklyPlan.setVisibility(View.VISIBLE);
        }
        monthlyPlan.setVisibility(View.VISIBLE);
        // The remove-ads view is wired only under the same four variants that priceListener checks
        // before touching it.
        if (AppConfig.isRemoveAdsDiscountVariant() || AppConfig.isHalloweenPriceVariant() ||  AppConfig.isRemoveAdsVariant() || AppConfig.isHalloweenPriceAltVariant()) {
            Resources resources4 = getResources();
            View findViewById26 = findViewById(resources4.getIdentifier("remove_ad", "id", getPackageName()));
            removeAdView = (PromotionRemoveAdsView) findViewById26;
            removeAdView.setOnClickListener(new ActionClickListener(this, 7));


            BillingViewModel billingViewModel = new androidx.lifecycle.ViewModelProvider(this).get(BillingViewModel.class);
            // The remove-ads view follows the billing model's lock state for as long as this
            // activity is alive.
            billingViewModel.lockAllEventsState.observe(this, removeAdView.createStateObserver(billingViewModel));
        }

        ((ShimmerFrameLayout) findViewById(R.id.cl_subscribe_button)).setOnClickListener(new StoreClickListener(this, 2));

        tvSubscribeBtnText = (AppCompatTextView) findViewById(R.id.tv_subscribe_button_text);

        tvSubscribeBtnDescription = (AppCompatTextView) findViewById(R.id.iv_subscribe_description);

        tvSubscribeRenewalDescription = (AppCompatTextView) findViewById(R.id.iv_subscribe_renewal_description);

        // Placeholder dollar price until priceListener replaces it with the store price for the
        // visible yearly card.
        tvSubscribeBtnDescription.setText(
                getString(R.string.christmas_promotion_store_btn_subscribe_description,
                        useHalloweenPricing ? "$39.99" : "$59.99"));

        findViewById(R.id.tv_terms_of_service).setOnClickListener(new StoreClickListener(this, 0));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new PlanClickListener(this,  0));

        // An optional highlight_sku extra chooses the starting plan; an unknown SKU or a missing
        // extra falls back to the yearly plan matching useHalloweenPricing and reports a default
        // selection.
        String intentSku = getIntent().getStringExtra("highlight_sku");
        if (intentSku != null) {
            switch (intentSku) {
                case "39.99usd_year":
                    updateSelectedPlan(SubscriptionPlan.YEARLY_DISCOUNT_3999);
                    break;

                case "4.99usd_week":
                    updateSelectedPlan(SubscriptionPlan.WEEKLY);
                    break;

                case "59.99usd_year_discount":
                    updateSelectedPlan(SubscriptionPlan.YEARLY_DISCOUNT);
                    break;

                case "9.99usd_month_discount":
                    updateSelectedPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
                    break;

                case "39.99usd_year_xmas":
                    updateSelectedPlan(SubscriptionPlan.YEARLY_XMAS_DISCOUNT_3999);
                    break;

                case "9.99usd_year_discount":
                    updateSelectedPlan(SubscriptionPlan.YEARLY_XMAS_DISCOUNT);
                    break;

                case "5.99usd_month_discount":
                    updateSelectedPlan(SubscriptionPlan.MONTHLY_XMAS_DISCOUNT);
                    break;

                default:
                    PromotionTracker.Companion.onDefaultPlanSelected();
                    updateSelectedPlan(useHalloweenPricing ? SubscriptionPlan.YEARLY_DISCOUNT_3999 : SubscriptionPlan.YEARLY_DISCOUNT);
                    break;
            }
        } else {
            PromotionTracker.Companion.onDefaultPlanSelected();
            updateSelectedPlan(useHalloweenPricing ? SubscriptionPlan.YEARLY_DISCOUNT_3999 : SubscriptionPlan.YEARLY_DISCOUNT);
        }

        // Stores when the promotion was last shown and signals that shared preferences changed.
        PrefsHelper.putLong(this, "prefLastChristmasPromotionTimestamp", System.currentTimeMillis());
        SharedPrefsNotifier.notifyChanged(this, "type_shared_preference");
        // Opening from first_open or openscreen sets the launch flag, after which
        // ShouldShowGate.shouldShow returns false.
        if (Intrinsics.areEqual(getFromSource(), "first_open") || Intrinsics.areEqual(getFromSource(), "openscreen")) {
            PrefsHelper.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
        }

        // During the purchase interval the title is replaced on both the text and its shadow, and
        // the date line is shown.
        if (HalloweenActivityInterval.Companion.isInHalloweenIAPInterval()) {
            tvTopTitle.setText(getString(R.string.halloween_promotion_store_premium));
            tvTopTitleShadow.setText(getString(R.string.halloween_promotion_store_premium));
            tvDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index changes have no effect on this screen.
     */
    @Override
    public final void onIndexChanged(int index) {}

    /**
     * Highlights one plan card and updates the subscribe texts, choosing the layout by ordinal, so
     * reordering SubscriptionPlan constants changes behaviour; e.g. a weekly plan with
     * useHalloweenPricing true shows the weekly selected look, the alternative yearly normal look
     * and hides both regular yearly looks. Unmatched ordinals change no visibility but still
     * become selectedPlan.
     */
    public final void updateSelectedPlan(SubscriptionPlan sku) {
        // the layout is chosen by the plan's ordinal: 2 weekly, 6 monthly, 4 and 7 to 9 yearly
        switch (sku.ordinal()) {
            case 2:
                this.weeklyPlanNormal.setVisibility(View.INVISIBLE);
                this.weeklyPlanSelected.setVisibility(View.VISIBLE);
                this.yearlyPlanNormal.setVisibility(this.useHalloweenPricing ? View.INVISIBLE : View.VISIBLE);
                this.yearlyPlanSelected.setVisibility(View.INVISIBLE);
                this.yearlyPlanHalloweenNormal.setVisibility(this.useHalloweenPricing ? View.VISIBLE : View.INVISIBLE);
                this.yearlyPlanHalloweenSelected.setVisibility(View.INVISIBLE);
                this.monthlyPlanNormal.setVisibility(View.VISIBLE);
                this.monthlyPlanSelected.setVisibility(View.INVISIBLE);
                // The yearly price description is shown only when a yearly plan is selected.
                this.tvSubscribeBtnDescription.setVisibility(View.GONE);
                this.planContentWeek.setVisibility(View.VISIBLE);
                this.planContentMonth.setVisibility(View.INVISIBLE);
                this.planContentYear.setVisibility(View.INVISIBLE);
                this.tvSubscribeBtnText.setText(getString(R.string.christmas_promotion_btn_subscribe));
                this.tvSubscribeRenewalDescription.setText(
                        R.string.promotion_store_subscribe_button_description_weekly);
                break;
            case 6:
                this.weeklyPlanNormal.setVisibility(View.VISIBLE);
                this.weeklyPlanSelected.setVisibility(View.INVISIBLE);
                this.yearlyPlanNormal.setVisibility(this.useHalloweenPricing ? View.INVISIBLE : View.VISIBLE);
                this.yearlyPlanSelected.setVisibility(View.INVISIBLE);
                this.yearlyPlanHalloweenNormal.setVisibility(this.useHalloweenPricing ? View.VISIBLE : View.INVISIBLE);
                this.yearlyPlanHalloweenSelected.setVisibility(View.INVISIBLE);
                this.monthlyPlanNormal.setVisibility(View.INVISIBLE);
                this.monthlyPlanSelected.setVisibility(View.VISIBLE);
                this.tvSubscribeBtnDescription.setVisibility(View.GONE);
                this.planContentWeek.setVisibility(View.INVISIBLE);
                this.planContentMonth.setVisibility(View.VISIBLE);
                this.planContentYear.setVisibility(View.INVISIBLE);
                this.tvSubscribeBtnText.setText(getString(R.string.christmas_promotion_btn_subscribe));
                this.tvSubscribeRenewalDescription.setText(
                        R.string.promotion_store_subscribe_button_description_monthly);
                break;
            case 4:
            case 7:
            case 8:
            case 9:
                this.weeklyPlanNormal.setVisibility(View.VISIBLE);
                this.weeklyPlanSelected.setVisibility(View.INVISIBLE);
                this.yearlyPlanNormal.setVisibility(View.INVISIBLE);
                this.yearlyPlanSelected.setVisibility(this.useHalloweenPricing ? View.INVISIBLE : View.VISIBLE);
                this.yearlyPlanHalloweenNormal.setVisibility(View.INVISIBLE);
                this.yearlyPlanHalloweenSelected.setVisibility(this.useHalloweenPricing ? View.VISIBLE : View.INVISIBLE);
                this.monthlyPlanNormal.setVisibility(View.VISIBLE);
                this.monthlyPlanSelected.setVisibility(View.INVISIBLE);
                this.tvSubscribeBtnDescription.setVisibility(View.VISIBLE);
                this.planContentWeek.setVisibility(View.INVISIBLE);
                this.planContentMonth.setVisibility(View.INVISIBLE);
                this.planContentYear.setVisibility(View.VISIBLE);
                // The yearly button text has a larger form for the price-per-day layout.
                if (AppConfig.isPricePerDayLayout()) {
                    this.tvSubscribeBtnText.setText(getString(R.string.christmas_promotion_store_btn_subscribe_year_large));
                } else {
                    this.tvSubscribeBtnText.setText(getString(R.string.christmas_promotion_store_btn_subscribe_year));
                }

                this.tvSubscribeRenewalDescription.setText(
                        R.string.promotion_store_subscribe_button_description_yearly);
                break;
            default:
                break;
        }
        // All four cards are re-laid out after their children's visibility changed.
        this.weeklyPlan.requestLayout();
        this.yearlyPlan.requestLayout();
        this.monthlyPlan.requestLayout();
        this.yearlyPlanHalloween.requestLayout();
        this.selectedPlan = sku;

    }

    /**
     * Logs the call, ignores a null intent, passes the intent to ad-click detection, then starts
     * the activity.
     */
    public static void startActivityTracked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }

    /**
     * Every touch is reported to the touch-detection helper before normal dispatch, whose result
     * is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch("bolts", event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Fixed page name reported for this screen.
     */
    @Override
    @NotNull
    public final String getPageName() {
        return "ChristmasPage";
    }
}
