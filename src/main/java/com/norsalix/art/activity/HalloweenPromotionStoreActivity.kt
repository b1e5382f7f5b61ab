/*
 * Runs a promotional store screen that sells weekly, monthly and yearly subscriptions, along with
 * hint packs and ad removal bought as one-time products. initViews binds the views and wires each
 * plan card to updatePlan. The subscribe button buys whatever plan updatePlan last stored in
 * mSelectedPlan, and the other product views buy through startPurchase or setSkuIdAndType. Prices
 * come back through ProductPriceListener.onPricesLoaded, which matches each product id and fills
 * the price labels. In the test layout it also caches rounded price strings that updatePlan later
 * uses for its renewal text. showLoading and hideLoading start and stop the billing helper behind
 * an overlay that swallows touches.
 */
package com.norsalix.art.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.color.by.numbers.halloween.painting.R
import com.ixvonix.lib.AnalyticsTracker
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.FontCache
import com.ixvonix.lib.GalleryAdapter
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.CachedProduct
import com.ixvonix.lib.Status
import com.ixvonix.lib.StoreBillingHelper
import com.ixvonix.lib.StoreListConfig
import com.ixvonix.lib.StoreListViewModel
import com.ixvonix.lib.StoreListViewModelFactory
import com.ixvonix.lib.SubscriptionPlan
import com.ixvonix.lib.UnlimitedHintProducts
import com.norsalix.art.model.HalloweenActivityInterval
import com.norsalix.art.view.AutoScrollRecyclerView
import com.norsalix.art.view.GalleryRecyclerView
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView
import com.norsalix.art.view.PromotionRemoveAdsView
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import java.util.Locale

/**
 * Which of the two yearly cards is shown depends on the interval flag captured when the activity
 * is built. The layout variant depends on the BaseStoreActivity.isTestLayout flag, which also
 * decides whether prices are shown as store-formatted strings or rebuilt from micros.
 */
@SuppressLint("DuplicateIncludedIds")
class HalloweenPromotionStoreActivity : BaseStoreActivity() {

    /**
     * Each plan card holds a "normal" and a "selected" layout stacked together, and updatePlan
     * shows exactly one of them. The price labels come in matching pairs so that both states show
     * the same price.
     */
    var weekSelected: View? = null
    var weekPriceNormal: AppCompatTextView? = null
    var weekPriceSelected: AppCompatTextView? = null
    var yearNormal: View? = null
    var yearSelected: View? = null
    var yearPriceNormal: AppCompatTextView? = null
    var yearPriceSelected: AppCompatTextView? = null
    var yearOriginalPriceNormal: AppCompatTextView? = null
    var yearOriginalPriceSelected: AppCompatTextView? = null

    /**
     * The seasonal yearly card is looked up with the same child ids as the regular yearly card,
     * but inside a different parent layout, so the two sets never collide.
     */
    var halloweenYearNormal: View? = null
    var halloweenYearSelected: View? = null
    var halloweenYearPriceNormal: AppCompatTextView? = null
    var halloweenYearPriceSelected: AppCompatTextView? = null
    var halloweenYearOriginalPriceNormal: AppCompatTextView? = null
    var halloweenYearOriginalPriceSelected: AppCompatTextView? = null

    /**
     * The monthly views are lateinit because the monthly card is assumed present in both layouts.
     * Reading them before initViews assigns them throws UninitializedPropertyAccessException.
     */
    lateinit var monthlyPlanNormal: View
    lateinit var monthlyPlanSelected: View
    lateinit var tvMonthlyPlanPriceNormal: AppCompatTextView
    lateinit var tvMonthlyPlanPriceSelected: AppCompatTextView

    /**
     * The per-day price labels are filled in only when AppConfig.isDailyPriceEnabled is set and
     * the layout defines the day ids. In every other case they stay null, and the safe calls below
     * skip them.
     */
    var monthlyDayPriceNormal: AppCompatTextView? = null
    var monthlyDayPriceSelected: AppCompatTextView? = null
    var monthlyOriginalPriceNormal: AppCompatTextView? = null
    var monthlyOriginalPriceSelected: AppCompatTextView? = null
    var yearlyDayPriceNormal: AppCompatTextView? = null
    var yearlyDayPriceSelected: AppCompatTextView? = null
    lateinit var subscribeBtn: ShimmerFrameLayout
    var subscribeButtonText: AppCompatTextView? = null
    var weekPlanContent: View? = null
    var monthPlanContent: View? = null
    var yearPlanContent: View? = null
    var subscribeDescription: AppCompatTextView? = null
    var subscribeRenewalDescription: AppCompatTextView? = null
    var hintsPlan12: HalloweenPromotionStoreHintsPlanView? = null
    lateinit var mHintsPlan50: HalloweenPromotionStoreHintsPlanView
    lateinit var mHintsPlanUnlimited: HalloweenPromotionStoreHintsPlanView
    var hintsPlan12Price: AppCompatTextView? = null
    lateinit var mHintsPlan50Price: AppCompatTextView
    lateinit var mHintsPlanUnlimitedPrice: AppCompatTextView
    var unlimitedOriginalPrice: AppCompatTextView? = null
    var unlimitedSaleIcon: AppCompatImageView? = null
    var hintsPlanAd: HalloweenPromotionStoreHintsPlanView? = null
    var removeAdsView: PromotionRemoveAdsView? = null
    var hintsPlanRemoveAd: HalloweenPromotionStoreHintsPlanView? = null
    var removeAdsPrice: AppCompatTextView? = null
    lateinit var tvTopTitle: AppCompatTextView
    lateinit var loadView: View
    var topTitleShadow: AppCompatTextView? = null
    lateinit var hintImage: ImageView
    var dateText: AppCompatTextView? = null
    lateinit var hintAnimation: RelativeLayout
    var weekPlan: View? = null
    lateinit var tvHintCount: AppCompatTextView

    /**
     * A single helper serves the whole activity: showLoading attaches and starts it, and
     * hideLoading stops it.
     */
    var billingClient: StoreBillingHelper = StoreBillingHelper()
    var yearPlan: View? = null
    lateinit var monthlyPlan: View
    /**
     * Assigned only at the end of updatePlan. The subscribe button and the test-layout price
     * handlers both read it, so updatePlan must have run at least once before either is used.
     */
    lateinit var mSelectedPlan: SubscriptionPlan
    var halloweenYearPlan: View? = null
    var weekNormal: View? = null

    /**
     * Evaluated once, when the activity instance is constructed. Several other branches call
     * HalloweenActivityInterval.isInHalloweenIAPInterval() directly instead of reading this
     * snapshot.
     */
    var isHalloweenIapInterval = HalloweenActivityInterval.isInHalloweenIAPInterval()

    // 获得月付价和年付价
    var monthlyPriceText = ""
    /**
     * Filled by the test-layout price handlers as currency code plus rounded amount, for example
     * "USD19.99". While a string is still empty, updatePlan substitutes a fixed dollar string
     * through ifEmpty.
     */
    var quarterlyPriceText = ""
    var yearlyPriceText = ""

    /**
     * The lazy value is resolved on first access and then cached, so later AppConfig changes do
     * not affect it. For example, with daily pricing enabled and isYearSubscribeText true, the
     * result is store_year_subscribe. With daily pricing disabled, the result is the christmas
     * description string regardless of the other flag.
     */
    private val subscriptionDescriptionRes by lazy {
        when {
            AppConfig.isDailyPriceEnabled -> if (AppConfig.isYearSubscribeText) R.string.store_year_subscribe else R.string.dialog_promotion_subscribe_price
            else -> R.string.christmas_promotion_store_btn_subscribe_description
        }
    }

    /**
     * Handed to the base class through getListener so that loaded prices are routed to
     * onPricesLoaded below.
     */
    val productPriceListener = ProductPriceListener()

    override fun getScreenName(): String = "HintStore"

    override fun getPlacement(): String? = null

    /**
     * Returns the single listener instance created above, so every price callback updates the same
     * views.
     */
    override fun getListener(): BaseStoreActivity.PriceListener = productPriceListener

    override fun finish() {
        super.finish()
    }

    /**
     * Tells the base class the store is closing before finishing. super.onBackPressed is not
     * called.
     */
    override fun onBackPressed() {
        onStoreClose()
        finish()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On phones, the orientation is locked to portrait after the base onCreate has run.
        // Tablets keep whatever orientation the manifest or the system gives them.
        super.onCreate(savedInstanceState)
        if (!DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Shows the loading overlay, which consumes every touch, and opens the billing connection.
     * attach is called before start.
     */
    override fun showLoading() {
        loadView.visibility = View.VISIBLE
        billingClient.attach(this)
        billingClient.start(this)
    }

    /**
     * Hides the overlay and releases the billing connection that showLoading opened.
     */
    override fun hideLoading() {
        loadView.visibility = View.GONE
        billingClient.stop()
    }

    /**
     * Builds the screen. The views it looks up feed updatePlan and the price listener, so it must
     * run before either of them touches the lateinit fields. It ends by selecting the yearly plan
     * that matches the interval, which guarantees that mSelectedPlan is set.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // The two layouts differ in which ids they contain. Views that exist in only one of them
        // are looked up with getIdentifier or kept in nullable fields.
        setContentView(if (isTestLayout) R.layout.activity_halloween_promotion_store_test else R.layout.activity_halloween_promotion_store)

        findViewById<AppCompatImageView>(R.id.iv_close_btn).setOnClickListener {
            onBackPressed()
            finish()
        }

        // The remove-ads view is looked up by name at runtime, so the field stays null when the id
        // is missing. The product bought on click is chosen at click time from the current
        // interval, not from the isHalloweenIapInterval snapshot.
        if (AppConfig.isRemoveAdsEnabled() && !isTestLayout) {
            removeAdsView =
                findViewById(resources.getIdentifier("remove_ad", "id", packageName))
            removeAdsView?.apply {
                setOnClickListener {
                    startPurchase(
                        if (HalloweenActivityInterval.isInHalloweenIAPInterval()) "5.99usd_removeads" else "6.99_remove_ads",
                        "inapp"
                    )
                }
            }

            // The BillingViewModel is scoped to this activity. The view builds its own observer
            // for the lock state, and that observer lives as long as the activity's lifecycle.
            val unlockBillingViewModel =
                ViewModelProvider(this).get(BillingViewModel::class.java)
            removeAdsView?.let {
                unlockBillingViewModel.lockAllEventsState.observe(this, it.createLockStateObserver(unlockBillingViewModel))
            }
        }

        // Only the test layout has the HTML description and the two gallery lists fed from a
        // remote store list.
        if (isTestLayout) {
            // Every occurrence of the literal color "#F85D74" in the HTML resource is replaced
            // with the themed color before parsing, so the highlighted span follows
            // promotion_unlock_desc_value_color.
            findViewById<TextView?>(resources.getIdentifier("tv_unlock_and_unlimited_hints_description", "id", packageName))?.let { textView ->
                val unlock = textView.resources.getString(R.string.unlock_pics_and_unlimited_hints_description)
                HtmlCompat.fromHtml(
                    unlock.replace(
                        "#F85D74",
                        getString(R.string.promotion_unlock_desc_value_color),
                        false
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                ).let {
                    textView.text = it
                }
            }
            val rv = findViewById<AutoScrollRecyclerView>(
                resources.getIdentifier("rv_auto_scroll",
                    "id",
                    packageName
                )
            )
            // One adapter backs both the auto-scrolling strip and the gallery. Its preload
            // callback starts the strip's auto scroll.
            val galleryAdapter = GalleryAdapter(this).apply {
                onPreloadListener = AutoScrollCallback(rv)
            }
            rv.adapter = galleryAdapter

            val galleryRv =
                findViewById<GalleryRecyclerView>(
                    resources.getIdentifier("rv_gallery",
                        "id",
                        packageName
                    )
                )
            // The decoration's top offset is set to minus 44.5dp converted to pixels, and its
            // bottom offset to zero.
            galleryRv?.apply {
                GalleryRecyclerView.ItemOffsetDecoration().apply {
                    top = -DisplayUtils.dpToPx(44.5f).toInt()
                    bottom = 0
                }.let {
                    addItemDecoration(it)
                }

                adapter = galleryAdapter
            }

            // A configured override id wins. Otherwise the first AppConfig check that returns true
            // picks the id, so the order of these checks matters when several flags are on. When
            // no flag matches, the empty string is passed on.
            val realIder =
                StoreListConfig.listIdOverride ?: when {
                    AppConfig.isFlavorAlpha() -> "KPfOWLlVH2"
                    AppConfig.isFlavorBravo() -> "PH4sBenYH3"
                    AppConfig.isPlainStoreStyle() -> "uZN6LTvkbP"
                    AppConfig.isRemoveAdsEnabled() -> "MJiCFULJO8"
                    AppConfig.isFlavorCharlie() -> "DVT239SymF"
                    AppConfig.isFlavorDelta() -> "D7lLHJwiDN"
                    AppConfig.isFlavorEcho() -> "jqYorpSRzk"
                    AppConfig.isSubscribeButtonPulsing() -> "8iUa7Df31O"
                    AppConfig.isLightRemoveAdTitle() -> "ca2LfDZFtY"
                    AppConfig.isFlavorFoxtrot() -> "-XNrPSpKeu"
                    AppConfig.isFlavorGolf() -> "ULypFlA-Zr"
                    AppConfig.isQuarterlyPlan() -> "0zBHo6DD7G"
                    AppConfig.isFlavorHotel() -> "RZ9-ogT8GB"
                    AppConfig.isFlavorIndia() -> "z8Z31hKTcV"
                    AppConfig.isFlavorJuliett() -> "r-UI1Oew7f"
                    AppConfig.isFlavorKilo() -> "TWB7b08sbn"
                    AppConfig.isFlavorLima() -> "F-bie3BHQz"
                    else -> ""
                }
            // Only a SUCCESS result with non-null data reaches the adapter. Loading and error
            // states are ignored, so the previous items stay on screen.
            ViewModelProvider(
                this,
                StoreListViewModelFactory(application, realIder, "store")
            )
                .get(StoreListViewModel::class.java).getListData().observe(this) { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                // The items are reordered with GalleryItemOrder only when the
                                // gallery list exists and is visible. Otherwise they are submitted
                                // in the order received.
                                val needShuffle = galleryRv != null && galleryRv.visibility == View.VISIBLE
                                galleryAdapter.submitItems(
                                    if (needShuffle) it.sortedWith(GalleryItemOrder.INSTANCE) else it
                                )
                                // The scroll is posted so that it runs after the new items have
                                // been laid out, which brings the gallery back to its first item.
                                galleryRv?.post { galleryRv.scrollToPosition(0) }
                            }
                        }
                        else -> {}
                    }
                }
        }

        topTitleShadow = findViewById(R.id.tv_top_title_shadow)
        tvTopTitle = findViewById(R.id.tv_top_title)
        if (!AppConfig.isPlainStoreStyle()) {
            tvTopTitle.typeface = FontCache.get(this, "Exo2-Black.ttf")
            // This runs after layout, so width is known. For example, a width of 1000 px with a
            // measured title of 800 px gives moveX = 100, and translationX = -100 shifts the text
            // left. When the text is wider than the view, moveX is not positive and nothing moves.
            // The measured string is always halloween_promotion_store_title, even when the title
            // is later set to the premium text.
            tvTopTitle.post(
                Runnable post@{
                    val newTv = tvTopTitle
                    val _this = this@HalloweenPromotionStoreActivity
                    val moveX = (newTv.width - newTv.paint.measureText(
                        _this.getString(R.string.halloween_promotion_store_title)
                    )) / 2
                    if (moveX > 0) {
                        newTv.translationX = -moveX
                    }
                })
            topTitleShadow?.typeface = FontCache.get(this, "Exo2-Black.ttf")
        }
        dateText = findViewById(R.id.tv_date)

        weekPlanContent = findViewById(R.id.cl_plan_content_week)
        monthPlanContent = findViewById(R.id.cl_plan_content_month)
        yearPlanContent = findViewById(R.id.cl_plan_content_year)

        // The same child ids (tv_price_normal and similar) repeat inside every plan card, so each
        // lookup is scoped to its card's parent view.
        weekPlan = findViewById(R.id.layout_plan_week)
        weekNormal = weekPlan?.findViewById(R.id.cl_week_normal)
        weekSelected = weekPlan?.findViewById(R.id.cl_week_selected)
        weekPriceNormal = weekPlan?.findViewById(R.id.tv_price_normal)
        weekPriceSelected = weekPlan?.findViewById(R.id.tv_price_selected)
        weekPlan?.setOnClickListener { updatePlan(SubscriptionPlan.WEEKLY) }

        yearPlan = findViewById(R.id.layout_plan_year)
        yearNormal = yearPlan?.findViewById(R.id.cl_year_normal)
        yearSelected = yearPlan?.findViewById(R.id.cl_year_selected)
        yearPriceNormal = yearPlan?.findViewById(R.id.tv_price_normal)
        yearPriceSelected = yearPlan?.findViewById(R.id.tv_price_selected)
        yearOriginalPriceNormal = yearPlan?.findViewById(R.id.tv_original_price_normal)
        yearOriginalPriceSelected = yearPlan?.findViewById(R.id.tv_original_price_selected)
        // The plan chosen here depends on the interval snapshot, so the same card buys either
        // YEARLY_DISCOUNT_3999 or YEARLY_DISCOUNT.
        yearPlan?.setOnClickListener {
            if (isHalloweenIapInterval) {
                updatePlan(SubscriptionPlan.YEARLY_DISCOUNT_3999)
            } else {
                updatePlan(SubscriptionPlan.YEARLY_DISCOUNT)
            }
        }
        // The original-price labels are drawn with strike-through so they read as the pre-discount
        // price.
        yearOriginalPriceSelected?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        yearOriginalPriceNormal?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        halloweenYearPlan = findViewById(R.id.layout_plan_year_halloween)
        halloweenYearNormal = halloweenYearPlan?.findViewById(R.id.cl_year_normal)
        halloweenYearSelected = halloweenYearPlan?.findViewById(R.id.cl_year_selected)
        halloweenYearPriceNormal = halloweenYearPlan?.findViewById(R.id.tv_price_normal)
        halloweenYearPriceSelected = halloweenYearPlan?.findViewById(R.id.tv_price_selected)
        halloweenYearOriginalPriceNormal =
            halloweenYearPlan?.findViewById(R.id.tv_original_price_normal)
        halloweenYearOriginalPriceSelected =
            halloweenYearPlan?.findViewById(R.id.tv_original_price_selected)
        // The seasonal card always selects YEARLY_DISCOUNT_3999, whatever the current interval.
        halloweenYearPlan?.setOnClickListener { updatePlan(SubscriptionPlan.YEARLY_DISCOUNT_3999) }
        halloweenYearOriginalPriceSelected?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        halloweenYearOriginalPriceNormal?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG

        monthlyPlan = findViewById(R.id.layout_plan_month)
        monthlyPlanNormal = monthlyPlan.findViewById(R.id.cl_month_normal)
        monthlyPlanSelected = monthlyPlan.findViewById(R.id.cl_month_selected)
        tvMonthlyPlanPriceNormal = monthlyPlan.findViewById(R.id.tv_price_normal)
        tvMonthlyPlanPriceSelected = monthlyPlan.findViewById(R.id.tv_price_selected)
        monthlyOriginalPriceNormal = monthlyPlan.findViewById(R.id.tv_original_price_normal)
        monthlyOriginalPriceSelected = monthlyPlan.findViewById(R.id.tv_original_price_selected)
        monthlyOriginalPriceNormal?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        monthlyOriginalPriceSelected?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // getIdentifier returns 0 for an unknown name, and takeIf drops that case, so the
        // day-price fields stay null when the layout lacks those ids.
        if (AppConfig.isDailyPriceEnabled) {
            resources.getIdentifier("tv_price_select_day", "id", packageName).takeIf { it != 0 }
                ?.let {
                    monthlyDayPriceSelected = monthlyPlan.findViewById(it)
                    yearlyDayPriceSelected = yearPlan?.findViewById(it)
                }
            resources.getIdentifier("tv_price_normal_day", "id", packageName).takeIf { it != 0 }
                ?.let {
                    monthlyDayPriceNormal = monthlyPlan.findViewById(it)
                    yearlyDayPriceNormal = yearPlan?.findViewById(it)
                }
        }
        monthlyPlan.setOnClickListener { updatePlan(SubscriptionPlan.MONTHLY) }

        // Only one yearly card is visible. INVISIBLE rather than GONE keeps the hidden card's
        // space, so the layout does not shift.
        if (isHalloweenIapInterval) {
            yearPlan?.visibility = View.INVISIBLE
            halloweenYearPlan?.visibility = View.VISIBLE
        } else {
            yearPlan?.visibility = View.VISIBLE
            halloweenYearPlan?.visibility = View.INVISIBLE
        }
        weekPlan?.visibility = View.VISIBLE
        monthlyPlan.visibility = View.VISIBLE

        subscribeBtn = findViewById(R.id.cl_subscribe_button)
        // Buys the current mSelectedPlan as a subscription. The plan is read at click time, so it
        // reflects the latest updatePlan call.
        subscribeBtn.setOnClickListener {
            startPurchase(mSelectedPlan.productId, "subs")
        }
        subscribeButtonText = findViewById(R.id.tv_subscribe_button_text)
        subscribeDescription = findViewById(R.id.tv_subscribe_description)
        subscribeRenewalDescription = findViewById(R.id.iv_subscribe_renewal_description)
        // Seeds the description with a fixed dollar amount followed by the "yearly" suffix, for
        // example "$39.99" inside the interval. The price listener later overwrites it with the
        // store-formatted price.
        subscribeDescription?.apply {
            text = getString(
                getDescriptionResId(),
                if (isHalloweenIapInterval) "\$39.99" else "\$59.99"
            )
                .plus(getString(R.string.yearly))
        }

        hintsPlan12 = findViewById(R.id.hint_plan12)
        mHintsPlan50 = findViewById(R.id.hint_plan50)
        mHintsPlanUnlimited = findViewById(R.id.hint_plan_unlimited)
        hintsPlanAd = findViewById(R.id.hint_plan_ad)
        // Each hint-plan view supplies its own tv_action label, which the price listener writes
        // the localized price into.
        hintsPlan12Price = hintsPlan12?.findViewById(R.id.tv_action)
        mHintsPlan50Price = mHintsPlan50.findViewById(R.id.tv_action)
        mHintsPlanUnlimitedPrice = mHintsPlanUnlimited.findViewById(R.id.tv_action)

        unlimitedSaleIcon = mHintsPlanUnlimited.findViewById(R.id.iv_sale)
        unlimitedSaleIcon?.apply { visibility = if (!AppConfig.isSaleBadgeHidden()) View.VISIBLE else View.GONE }
        unlimitedOriginalPrice = mHintsPlanUnlimited.findViewById(R.id.tv_uh_original_price)
        if (!AppConfig.isPlainStoreStyle()) {
            unlimitedOriginalPrice?.visibility = View.VISIBLE
        }
        unlimitedSaleIcon?.visibility = View.VISIBLE
        unlimitedOriginalPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The default original price is the USD string. For non-USD currencies, the
        // unlimited-hints price handler replaces it with a computed amount.
        unlimitedOriginalPrice?.text = getString(R.string.promotion_store_unlimited_hints_original_price_USD)


        hintsPlanRemoveAd = findViewById(R.id.hint_plan_remove_ad)
        removeAdsPrice = hintsPlanRemoveAd?.findViewById(R.id.tv_action)

        // The color resource id, not a resolved color, is passed to setTitleTextColor.
        if (AppConfig.isLightRemoveAdTitle()) {
            hintsPlanRemoveAd?.setTitleTextColor(R.color.white)
        }

        // Binds each product view to a product id and a purchase type. The unlimited plan takes
        // its id from UnlimitedHintProducts, so the price listener accepts only that same id. The
        // ad plan is bound with nulls.
        UnlimitedHintProducts.getProductId().let {
            setSkuIdAndType(
                mHintsPlanUnlimited,
                it,
                "inapp",
                null
            )
        }
        setSkuIdAndType(mHintsPlan50, "5.99usd_50hints", "inapp", null)
        setSkuIdAndType(hintsPlan12, "1.99usd_12hints", "inapp", null)
        setSkuIdAndType(hintsPlanAd, null, null, null)
        setSkuIdAndType(hintsPlanRemoveAd, "6.99_remove_ads", "inapp", null)

        loadView = findViewById(R.id.loading)
        // Returning true consumes every touch, so the store cannot be used while billing is
        // loading.
        loadView.setOnTouchListener { _, _ -> true }

        findViewById<AppCompatTextView>(R.id.tv_terms_of_service).setOnClickListener {
            UrlHandler.openHalloweenPromotionStoreTermsOfUrl(it.context)
        }

        findViewById<AppCompatTextView>(R.id.tv_privacy_policy).setOnClickListener {
            UrlHandler.openHalloweenPromotionStorePrivacyPolicyUrl(it.context)
        }
        hintImage = findViewById(R.id.light)
        hintAnimation = findViewById(R.id.hint_animation)
        tvHintCount = findViewById(R.id.tv_hint_count)

        // UnlimitedHintProducts is initialized before the initial updatePlan call. That call
        // assigns mSelectedPlan, so the subscribe button always has a plan.
        UnlimitedHintProducts.ensureInitialized()
        updatePlan(if (isHalloweenIapInterval) SubscriptionPlan.YEARLY_DISCOUNT_3999 else SubscriptionPlan.YEARLY_DISCOUNT)

        //万圣节标题
        if (HalloweenActivityInterval.isInHalloweenIAPInterval()) {
            // Inside the interval, both the title and its shadow switch to the premium string so
            // they stay aligned.
            tvTopTitle.text = getString(R.string.halloween_promotion_store_premium)
            topTitleShadow?.text = getString(R.string.halloween_promotion_store_premium)

            //时间头显示处理
            dateText?.visibility = View.VISIBLE
        }
        // 记录万圣节促销页已展示
        PrefsHelper.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true)

        if (AppConfig.isSubscribeButtonPulsing()) {
            // Each axis scales 1 to 1.1 and back over 1500 ms and repeats forever. The X and Y
            // animators are started together so they stay in phase.
            val scaleXAnim = ObjectAnimator.ofFloat(subscribeBtn, "scaleX", 1f, 1.1f, 1f).apply {
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                duration = 1500
                interpolator = AccelerateDecelerateInterpolator()
            }
            val scaleYAnim = ObjectAnimator.ofFloat(subscribeBtn, "scaleY", 1f, 1.1f, 1f).apply {
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                duration = 1500
                interpolator = AccelerateDecelerateInterpolator()
            }
            scaleXAnim.start()
            scaleYAnim.start()
        }

        // The page-show event is logged through the shared app context rather than this activity.
        AnalyticsTracker.logEvent(AnalyticsTracker.appContext, "store_page_show")
    }

    /**
     * Every touch is reported to DetectTouchUtils first, and then normal dispatch proceeds
     * unchanged.
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", me)
        return super.dispatchTouchEvent(me)
    }

    /**
     * Returns the lazily resolved description string id, which is used both at setup and when
     * prices arrive.
     */
    fun getDescriptionResId(): Int = subscriptionDescriptionRes

    /**
     * Chooses the UI state by the plan's declaration ordinal. Ordinals that match no branch (0, 1,
     * 5) leave the views untouched but still become mSelectedPlan. Each branch sets every card's
     * normal and selected pair, so the result does not depend on the previous selection.
     */
    fun updatePlan(selected: SubscriptionPlan) {
        // 按套餐在 SubscriptionPlan 中的声明顺序切换界面
        when (selected.ordinal) {
            // Week selected. Whichever yearly card the interval shows returns to its normal state,
            // and the monthly card returns to normal. GONE collapses the description's space,
            // while INVISIBLE keeps it.
            2, 3 -> {
                weekNormal?.visibility = View.INVISIBLE
                weekSelected?.visibility = View.VISIBLE
                yearNormal?.visibility = if (isHalloweenIapInterval) View.INVISIBLE else View.VISIBLE
                yearSelected?.visibility = View.INVISIBLE
                halloweenYearNormal?.visibility =
                    if (isHalloweenIapInterval) View.VISIBLE else View.INVISIBLE
                halloweenYearSelected?.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE
                weekPlanContent?.visibility = View.VISIBLE
                monthPlanContent?.visibility = View.INVISIBLE
                yearPlanContent?.visibility = View.INVISIBLE
                subscribeButtonText?.text = getString(R.string.christmas_promotion_btn_subscribe)
                subscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_weekly)
                subscribeDescription?.visibility =
                    if (isTestLayout || AppConfig.isPlainStoreStyle()) View.GONE else View.INVISIBLE
            }

            // Yearly-style ordinals. Only the yearly card matching the interval snapshot shows its
            // selected state. The week and monthly cards go back to normal.
            4, 7, 8, 9, 11 -> {
                weekNormal?.visibility = View.VISIBLE
                weekSelected?.visibility = View.INVISIBLE
                yearNormal?.visibility = View.INVISIBLE
                yearSelected?.visibility = if (isHalloweenIapInterval) View.INVISIBLE else View.VISIBLE
                halloweenYearNormal?.visibility = View.INVISIBLE
                halloweenYearSelected?.visibility =
                    if (isHalloweenIapInterval) View.VISIBLE else View.INVISIBLE
                monthlyPlanNormal.visibility = View.VISIBLE
                monthlyPlanSelected.visibility = View.INVISIBLE
                weekPlanContent?.visibility = View.INVISIBLE
                monthPlanContent?.visibility = View.INVISIBLE
                yearPlanContent?.visibility = View.VISIBLE
                subscribeButtonText?.text = when {
                    AppConfig.isPlainSubscribeText -> getString(R.string.christmas_promotion_btn_subscribe)
                    else -> getString(R.string.christmas_promotion_store_btn_subscribe_year)
                }
                // For compliant text, the cached price string is used, with a fixed fallback until
                // prices load. For example, if yearlyPriceText is still empty, the text shows
                // "$59.99". The quarterly flag switches both the string resource and the cached
                // value.
                if (AppConfig.isCompliantPriceText()) {
                    if (AppConfig.isQuarterlyPlan()) {
                        subscribeRenewalDescription?.apply {
                            text =
                                getString(
                                    R.string.subscription_quarterly_description_compliant,
                                    quarterlyPriceText.ifEmpty { "\$19.99" }
                                )
                        }
                    } else {
                        subscribeRenewalDescription?.apply {
                            text =
                                getString(
                                    R.string.subscription_yearly_description_compliant,
                                    yearlyPriceText.ifEmpty { "\$59.99" }
                                )
                        }
                    }
                } else {
                    subscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_yearly)
                }
                subscribeDescription?.visibility =
                    if (AppConfig.isSubscribeDescriptionHidden) View.GONE else View.VISIBLE
            }

            // Ordinal 6 selects the monthly card. With compliant text, the renewal line shows
            // monthlyPriceText, or "$9.99" while that is still empty.
            6 -> {
                weekNormal?.visibility = View.VISIBLE
                weekSelected?.visibility = View.INVISIBLE
                yearNormal?.visibility = if (isHalloweenIapInterval) View.INVISIBLE else View.VISIBLE
                yearSelected?.visibility = View.INVISIBLE
                halloweenYearNormal?.visibility =
                    if (isHalloweenIapInterval) View.VISIBLE else View.INVISIBLE
                halloweenYearSelected?.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.INVISIBLE
                monthlyPlanSelected.visibility = View.VISIBLE
                weekPlanContent?.visibility = View.INVISIBLE
                monthPlanContent?.visibility = View.VISIBLE
                yearPlanContent?.visibility = View.INVISIBLE
                subscribeButtonText?.text = getString(R.string.christmas_promotion_btn_subscribe)
                if (isTestLayout) {
                    subscribeButtonText?.isAllCaps = true
                }
                if (AppConfig.isCompliantPriceText()) {
                    subscribeRenewalDescription?.apply {
                        text =
                            getString(
                                R.string.subscription_monthly_price_description_compliant,
                                monthlyPriceText.ifEmpty { "\$9.99" }
                            )
                    }
                } else {
                    subscribeRenewalDescription?.setText(R.string.promotion_store_subscribe_button_description_monthly)
                }
                subscribeDescription?.visibility =
                    if (isTestLayout || AppConfig.isPlainStoreStyle() || AppConfig.isPricePeriodShown()) View.GONE else View.INVISIBLE
            }

            // Same monthly card selection as ordinal 6, but the renewal text is always the fixed
            // monthly string and ignores compliant pricing.
            10, 12 -> {
                weekNormal?.visibility = View.VISIBLE
                weekSelected?.visibility = View.INVISIBLE
                yearNormal?.visibility = if (isHalloweenIapInterval) View.INVISIBLE else View.VISIBLE
                yearSelected?.visibility = View.INVISIBLE
                halloweenYearNormal?.visibility =
                    if (isHalloweenIapInterval) View.VISIBLE else View.INVISIBLE
                halloweenYearSelected?.visibility = View.INVISIBLE
                monthlyPlanNormal.visibility = View.INVISIBLE
                monthlyPlanSelected.visibility = View.VISIBLE
                weekPlanContent?.visibility = View.INVISIBLE
                monthPlanContent?.visibility = View.VISIBLE
                yearPlanContent?.visibility = View.INVISIBLE
                subscribeButtonText?.text = getString(R.string.christmas_promotion_btn_subscribe)
                if (isTestLayout) {
                    subscribeButtonText?.isAllCaps = true
                }
                subscribeRenewalDescription?.setText(
                    R.string.promotion_store_subscribe_button_description_monthly
                )
                subscribeDescription?.visibility =
                    if (isTestLayout || AppConfig.isPlainStoreStyle()) View.GONE else View.INVISIBLE
            }
        }

        // All four cards are re-laid out after their children's visibility changes.
        weekPlan?.requestLayout()
        yearPlan?.requestLayout()
        monthlyPlan.requestLayout()
        halloweenYearPlan?.requestLayout()

        // Stored last, so that price handlers comparing productId see the plan whose UI has just
        // been applied.
        mSelectedPlan = selected
    }

    /**
     * Shows the granted hint count over the page. The cast requires hint_animation_change_image to
     * be a frame animation. The overlay hides itself when the scale animation ends.
     */
    override fun showHintAnimation(count: Int) {
        tvHintCount.text = getString(R.string.achievement_task_list_get_hint_animation, count)
        hintImage.setImageResource(R.drawable.hint_animation_change_image)
        (hintImage.drawable as AnimationDrawable).start()
        hintAnimation.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(
            this@HalloweenPromotionStoreActivity,
            R.anim.hint_animation_scale
        )
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                hintAnimation.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation) {}
        })
        hintAnimation.startAnimation(anim)
    }

    /**
     * Handles each loaded product by its id key and ignores unknown keys. Handlers run
     * independently, except that the test-layout handlers write the cached price strings that
     * updatePlan and the renewal text read later.
     */
    inner class ProductPriceListener : BaseStoreActivity.PriceListener() {
        override fun onPricesLoaded(map: HashMap<String, CachedProduct>) {
            map.forEach { entry ->
                val skuDetails = entry.value
                when (entry.key) {
                    "5.99usd_50hints" -> {
                        mHintsPlan50Price.text = skuDetails.formattedPrice()
                    }
                    "1.99usd_12hints" -> {
                        hintsPlan12Price?.text = skuDetails.formattedPrice()
                    }
                    "6.99_remove_ads" -> {
                        if (BaseStoreActivity.isTestLayout) {
                            removeAdsPrice?.text = skuDetails.formattedPrice()
                        } else {
                            if (AppConfig.isRemoveAdsEnabled()) {
                                if (HalloweenActivityInterval.isInHalloweenIAPInterval()) {
                                    removeAdsView?.setOriginalPrice(skuDetails.formattedPrice())
                                } else {
                                    removeAdsView?.setPrice(skuDetails.formattedPrice())
                                }
                            }
                        }
                    }
                    "5.99usd_removeads" -> {
                        if (AppConfig.isRemoveAdsEnabled() && HalloweenActivityInterval.isInHalloweenIAPInterval()) removeAdsView?.setPrice(
                            skuDetails.formattedPrice()
                        )
                    }
                    "89.99usd_year" -> {
                        // The undiscounted yearly price, followed by the yearly suffix, is written
                        // to both yearly cards so that either card shows it.
                        yearOriginalPriceNormal?.text = "${skuDetails.formattedPrice()}" + getString(R.string.yearly)
                        yearOriginalPriceSelected?.text =
                            "${skuDetails.formattedPrice()}" + getString(R.string.yearly)
                        halloweenYearOriginalPriceNormal?.text = "${skuDetails.formattedPrice()}" + getString(R.string.yearly)
                        halloweenYearOriginalPriceSelected?.text =
                            "${skuDetails.formattedPrice()}" + getString(R.string.yearly)
                    }
                    "59.99usd_year_discount" -> {
                        if (BaseStoreActivity.isTestLayout) {
                            // Micros are converted to units, and null micros give 0. Amounts above
                            // 0.1 are rounded to two places. For example, 59,990,000 micros gives
                            // 59.99, then round(5999.0) / 100 = 59.99. Amounts at or below 0.1
                            // keep their full float value.
                            val price = skuDetails.priceAmountMicros()?.div(1000000f) ?: 0f
                            // 只保留两位小数
                            val realPrice =
                                if (price > 0.1) Math.round(price * 100).toFloat() / 100f else price
                            // With the price period shown, the title reads code, amount and
                            // suffix, for example "USD59.99" followed by the yearly string.
                            // Otherwise formatPrice produces "USD59.99".
                            val title: String =
                                if (AppConfig.isPricePeriodShown()) {
                                    "%s%s%s".format(
                                        skuDetails.priceCurrencyCode(),
                                        realPrice,
                                        getString(R.string.yearly)
                                    )
                                } else {
                                    formatPrice(skuDetails.priceCurrencyCode() ?: "", realPrice)
                                }
                            yearPriceNormal?.text = title
                            yearPriceSelected?.text = title
                            subscribeDescription?.text = getString(
                                getDescriptionResId(),
                                "%s%s%s".format(
                                    skuDetails.priceCurrencyCode(),
                                    skuDetails.priceAmountMicros()?.div(1000000L),
                                    getString(R.string.yearly)
                                )
                            )
                            if (skuDetails.priceAmountMicros() != null) {
                                yearlyDayPriceNormal?.visibility = View.VISIBLE
                                yearlyDayPriceSelected?.visibility = View.VISIBLE
                                // The per-day price divides the yearly amount by 365, for example
                                // 59.99 / 365 = 0.164, formatted as "0.16". The decimal separator
                                // follows the default locale.
                                val day = String.format(
                                    Locale.getDefault(),
                                    "%.2f",
                                    skuDetails.priceAmountMicros()!! / 1_000_000.0 / 365.0
                                )
                                yearlyDayPriceNormal?.text = resources.getString(
                                    R.string.one_day,
                                    skuDetails.priceCurrencyCode() + day
                                )
                                yearlyDayPriceSelected?.text = resources.getString(
                                    R.string.one_day,
                                    skuDetails.priceCurrencyCode() + day
                                )
                            } else {
                                yearlyDayPriceNormal?.visibility = View.GONE
                                yearlyDayPriceSelected?.visibility = View.GONE
                            }
                            // The cached string goes into the quarterly or the yearly slot
                            // according to the flag, which matches the slot updatePlan reads for
                            // the same flag.
                            if (AppConfig.isQuarterlyPlan()) {
                                quarterlyPriceText = "${skuDetails.priceCurrencyCode() ?: ""}$realPrice"
                            } else {
                                yearlyPriceText = "${skuDetails.priceCurrencyCode() ?: ""}$realPrice"
                            }
                            // The renewal line is rewritten only when the yearly discount plan is
                            // currently selected. Otherwise updatePlan picks up the cached text on
                            // the next selection.
                            if (AppConfig.isCompliantPriceText() && mSelectedPlan.productId == "59.99usd_year_discount") {
                                subscribeRenewalDescription?.apply {
                                    setText(
                                        getString(R.string.subscription_yearly_description_compliant, yearlyPriceText)
                                    )
                                }
                            }
                        } else {
                            // Outside the test layout, the store-formatted price is used directly.
                            // The description is updated only outside the interval, because the
                            // seasonal product updates it during the interval.
                            yearPriceNormal?.text = skuDetails.formattedPrice()
                            yearPriceSelected?.text = skuDetails.formattedPrice()
                            if (!isHalloweenIapInterval) {
                                subscribeDescription?.text = getString(
                                    getDescriptionResId(),
                                    skuDetails.formattedPrice()
                                )
                            }
                        }
                    }
                    "39.99usd_year_xmas" -> {
                        // The seasonal yearly price fills the seasonal card. It also fills the
                        // description, but only while the snapshot says the interval is active.
                        halloweenYearPriceNormal?.text = skuDetails.formattedPrice()
                        halloweenYearPriceSelected?.text = skuDetails.formattedPrice()
                        if (isHalloweenIapInterval) {
                            subscribeDescription?.text = getString(
                                getDescriptionResId(),
                                skuDetails.formattedPrice()
                            )
                        }
                    }
                    "12.99usd_month" -> {
                        // The undiscounted monthly price, followed by the monthly suffix, goes to
                        // the monthly card's struck-through labels.
                        monthlyOriginalPriceNormal?.text = "${skuDetails.formattedPrice()}" + getString(R.string.monthly)
                        monthlyOriginalPriceSelected?.text =
                            "${skuDetails.formattedPrice()}" + getString(R.string.monthly)
                    }
                    "9.99usd_month_discount" -> {
                        if (BaseStoreActivity.isTestLayout) {
                            // Rounded the same way as the yearly price. The daily figure uses 30
                            // days, for example 9.99 / 30 = 0.333, formatted as "0.33".
                            val price = skuDetails.priceAmountMicros()?.div(1000000f) ?: 0f
                            // 只保留两位小数
                            val realPrice =
                                if (price > 0.1) Math.round(price * 100).toFloat() / 100f else price
                            val title: String =
                                if (AppConfig.isPricePeriodShown()) "%s%s%s".format(
                                    skuDetails.priceCurrencyCode(),
                                    realPrice,
                                    getString(R.string.monthly)
                                ) else formatPrice(skuDetails.priceCurrencyCode() ?: "", realPrice)
                            tvMonthlyPlanPriceNormal.text = title
                            tvMonthlyPlanPriceSelected.text = title
                            if (skuDetails.priceAmountMicros() != null) {
                                monthlyDayPriceNormal?.visibility = View.VISIBLE
                                monthlyDayPriceSelected?.visibility = View.VISIBLE
                                val day = String.format(
                                    Locale.getDefault(),
                                    "%.2f",
                                    skuDetails.priceAmountMicros()!! / 1_000_000.0 / 30.0
                                )
                                monthlyDayPriceNormal?.text = resources.getString(
                                    R.string.one_day, skuDetails.priceCurrencyCode() + day
                                )
                                monthlyDayPriceSelected?.text = resources.getString(
                                    R.string.one_day, skuDetails.priceCurrencyCode() + day
                                )
                            } else {
                                monthlyDayPriceNormal?.visibility = View.GONE
                                monthlyDayPriceSelected?.visibility = View.GONE
                            }
                            // Cached for updatePlan's compliant monthly text. The renewal line is
                            // refreshed right away only when the monthly discount plan is the
                            // current selection.
                            monthlyPriceText = "${skuDetails.priceCurrencyCode() ?: ""}$realPrice"
                            if (AppConfig.isCompliantPriceText() && mSelectedPlan.productId == "9.99usd_month_discount") {
                                subscribeRenewalDescription?.apply {
                                    setText(
                                        getString(
                                            R.string.subscription_monthly_price_description_compliant,
                                            monthlyPriceText
                                        )
                                    )
                                }
                            }
                        } else {
                            tvMonthlyPlanPriceNormal.text = skuDetails.formattedPrice()
                            tvMonthlyPlanPriceSelected.text = skuDetails.formattedPrice()
                        }

                    }
                    "4.99usd_week_discount" -> {
                        // The weekly discount price is shown only in the test layout, and there it
                        // is rounded and formatted the same way as the other discount prices.
                        if (BaseStoreActivity.isTestLayout) {
                            val price = skuDetails.priceAmountMicros()?.div(1000000f) ?: 0F
                            // 只保留两位小数
                            val realPrice =
                                if (price > 0.1) Math.round(price * 100).toFloat() / 100f else price
                            val title = formatPrice(
                                skuDetails.priceCurrencyCode() ?: "",
                                realPrice
                            )

                            weekPriceNormal?.text = title
                            weekPriceSelected?.text = title
                        }
                    }
                    "4.99usd_week" -> weekPriceNormal?.text =
                        skuDetails.formattedPrice().also {
                            weekPriceSelected?.text = it
                        }
                    "29.99usd_unlimitedhints" -> {
                        // This product is shown only when it is the currently configured
                        // unlimited-hints id.
                        if (entry.key == UnlimitedHintProducts.getProductId()) {
                            mHintsPlanUnlimitedPrice.text = skuDetails.formattedPrice()
                        }
                    }
                    "4.99usd_unlimitedhint", "9.99usd_unlimitedhints", "6.99usd_unlimitedhints_xmas", "3.99usd_unlimitedhints" -> {
                        if (entry.key == UnlimitedHintProducts.getProductId()) {
                            mHintsPlanUnlimitedPrice.text =
                                skuDetails.formattedPrice()

                            val unlimitedPrice =
                                if (skuDetails.priceCurrencyCode() == "USD")
                                    getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                                else {
                                    val priceMultiple = when (entry.key) {
                                        "6.99usd_unlimitedhints_xmas" -> 4.29f
                                        "3.99usd_unlimitedhints", "9.99usd_unlimitedhints" -> 3f
                                        else -> 1f
                                    }
                                    BaseStoreActivity.formatCurrencyPrice(
                                        skuDetails.priceCurrencyCode(),
                                        (skuDetails.priceAmountMicros() ?: 0L) / 1000000f * priceMultiple
                                    )
                                }
                            unlimitedOriginalPrice?.apply {
                                text = unlimitedPrice
                            }
                            // If currency formatting yields an empty string, the label falls back
                            // to the USD original price.
                            if (TextUtils.isEmpty(unlimitedPrice)) {
                                unlimitedOriginalPrice?.text =
                                    getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the strip's auto scroll when the adapter signals preload, using the static helper on
     * AutoScrollRecyclerView.
     */
    class AutoScrollCallback(val view: AutoScrollRecyclerView) : GalleryAdapter.OnPreloadListener {

        override fun onPreload() {
            AutoScrollRecyclerView.startAutoScroll(view)
        }
    }

    /**
     * Shared constants and helpers.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Joins the currency code and the float's default string form with nothing in between. For
         * example, ("USD", 4.99f) gives "USD4.99", and an empty code leaves only the number.
         */
        fun formatPrice(symbol: String, realPrice: Float): String =
            "%s%s".format(symbol, realPrice)
    }
}
