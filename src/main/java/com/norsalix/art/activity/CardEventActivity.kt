/*
 * Shows one card event: it loads the event whose id came in the intent, lays out up to nine task
 * cards plus a hidden one, and shows three floating buttons (get more, start, purchase) whose
 * images and enabled state follow the event's unlock state and props count. onCreate asks
 * EventRepository for the event. EventLoadObserver then stores eventInfo and runs initViews,
 * initData and hideLoading in that order, because the views are lateinit until initViews binds
 * them. onResume runs updateFloatingButton again and reapplies each card's lock, so changes made
 * on other screens show on return. Billing, unlock and coupon state arrive through LiveData
 * observers and a DataStore flow started from here.
 */
package com.norsalix.art.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.color.by.numbers.halloween.painting.R
import com.ixvonix.lib.AllUnlockedCallback
import com.ixvonix.lib.AnalyticsTracker
import com.ixvonix.lib.AppBuildConfig
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.ColorItClickListener
import com.ixvonix.lib.ControllerProvider
import com.ixvonix.lib.CouponTipsRunnable
import com.ixvonix.lib.DataStoreCategory
import com.ixvonix.lib.DataStoreHelper
import com.ixvonix.lib.EventListViewModel
import com.ixvonix.lib.EventListViewModelFactory
import com.ixvonix.lib.EventRepository
import com.ixvonix.lib.EventUnlockViewModel
import com.ixvonix.lib.ExperimentFlags
import com.ixvonix.lib.GetMoreClickListener
import com.ixvonix.lib.InAppProductsCallback
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.PurchaseItemsCallback
import com.ixvonix.lib.PurchaseItemsViewModel
import com.ixvonix.lib.PurchaseStateCallback
import com.ixvonix.lib.Resource
import com.ixvonix.lib.RewardController
import com.ixvonix.lib.StartButtonClickListener
import com.ixvonix.lib.TaskLauncher
import com.ixvonix.lib.ToastHelper
import com.ixvonix.lib.ViewImageLoader
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.fragment.CardEventUnlockDialog
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.CardEventTaskView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardEventActivity : BaseActivity() {
    companion object {
        // 当前显示的事件ID
        @JvmField
        var currentEventId: String? = null

        /**
         * Requires initViews to have run first, because loadingView is lateinit and reading it
         * earlier throws.
         */
        @JvmStatic
        fun hideLoading(activity: CardEventActivity) {
            activity.loadingView.isVisible = false
        }

        @JvmStatic
        fun purchaseEvent(activity: CardEventActivity, eventId: String) {
            // Does nothing until the event has loaded. The analytics bundle below carries
            // eventInfo.id, not the eventId argument.
            val eventInfo = activity.eventInfo ?: return
            // Stored in the companion object, so it is shared by every instance of this activity.
            currentEventId = eventId
            val eventItem = CardEventInfo.getEvent(eventId)
            if (eventItem != null) {
                // One of two in-app product ids is chosen, depending on whether coupons are
                // enabled and remove-ads was already bought.
                if (ExperimentFlags.isCouponEnabled() && activity.billingViewModel.isRemoveAdsPurchased) {
                    activity.billingViewModel.launchBillingFlow(
                        activity,
                        "0.19_unlock_card_event_pics",
                        "inapp"
                    )
                } else {
                    activity.billingViewModel.launchBillingFlow(
                        activity,
                        "1.99_unlock_card_event_pics",
                        "inapp"
                    )
                }
                val bundle = Bundle()
                bundle.putString("eventKey", eventInfo.id)
                AnalyticsTracker.logEvent(bundle, "CardEvent_BuyButton_onClick")
            } else {
                // When CardEventInfo.getEvent finds no event for the id, no billing flow starts
                // and only a failure toast is shown.
                ToastHelper.makeText(activity, R.string.toast_message_fail_try_again, Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            ctx: Context,
            intent: Intent?
        ) {
            // Logs the call and returns silently on a null intent. Otherwise it reports the intent
            // to BrandSafetyUtils and only then starts it.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return

            BrandSafetyUtils.detectAdClick(intent, "bolts")
            ctx.startActivity(intent)
        }
    }

    class EventLoadObserver(val activity: CardEventActivity, private val eventKey: String) :
        (Resource<*>) -> Unit {
        override fun invoke(res: Resource<*>) {
            // Status is matched by ordinal: 0 is success and 1 is failure. Any other ordinal does
            // nothing, so the loading view stays visible.
            when (res.status.ordinal) {
                // 加载成功
                0 -> {
                    val eventInfo = res.data as CardEventInfo?
                    activity.eventInfo = eventInfo

                    if (eventInfo == null) {
                        // A successful load that carries no data closes the screen.
                        activity.finish()
                    } else {
                        if (!eventInfo.cardEventSaveInfo.shownGuideDialog) {
                            // 已经弹过
                            eventInfo.recordShownGuideDialog()
                        }
                        // The order matters: initViews binds the lateinit views that bindTasks in
                        // initData and hideLoading then touch.
                        activity.initViews()
                        activity.initData()
                        hideLoading(activity)
                    }
                }
                // 加载失败
                1 -> {
                    ToastHelper.makeText(
                        activity,
                        R.string.toast_message_failed_to_fetch_picture,
                        Toast.LENGTH_LONG
                    ).show()

                    // Cancels any fetch registered under this event key before the screen closes.
                    EventRepository.fetchTasks[eventKey]?.cancel(true)
                    activity.finish()
                }
            }
        }
    }

    object Launcher {
        @JvmStatic
        fun createIntent(context: FragmentActivity, event: EventItem, from: String): Intent {
            val intent = Intent(context, CardEventActivity::class.java)
            intent.putExtra("extra_id", event.id)
            intent.putExtra("extra_from", from)
            return intent
        }
    }

    var eventInfo: CardEventInfo? = null
    lateinit var billingViewModel: BillingViewModel
    lateinit var couponViewModel: PurchaseItemsViewModel
    lateinit var clContainer: ConstraintLayout
    lateinit var ivTitle: AppCompatImageView
    lateinit var ivDescription: AppCompatImageView
    lateinit var ivDate: AppCompatImageView
    lateinit var clTasks: ConstraintLayout
    lateinit var taskView1: CardEventTaskView
    lateinit var taskView2: CardEventTaskView
    lateinit var taskView3: CardEventTaskView
    lateinit var taskView4: CardEventTaskView
    lateinit var taskView5: CardEventTaskView
    lateinit var taskView6: CardEventTaskView
    lateinit var taskView7: CardEventTaskView
    lateinit var taskView8: CardEventTaskView
    lateinit var taskView9: CardEventTaskView
    lateinit var vgGetMore: ViewGroup
    lateinit var tvGetMore: AppCompatTextView
    lateinit var vgStart: ViewGroup
    lateinit var tvStart: AppCompatTextView
    lateinit var tvX: AppCompatTextView
    lateinit var tvStartCount: AppCompatTextView
    lateinit var vgPurchase: ViewGroup
    lateinit var tvPrice: AppCompatTextView
    lateinit var tvUnlockAll: AppCompatTextView
    lateinit var ivClose: AppCompatImageView
    lateinit var loadingView: View
    lateinit var eventIcon: AppCompatImageView
    lateinit var eventStartIcon: AppCompatImageView
    var floatButtonView: View? = null
    var ivCouponTips: AppCompatImageView? = null
    var ivVideoIcon: AppCompatImageView? = null
    var ivPropsIcon: AppCompatImageView? = null
    var tvFreeCount: AppCompatTextView? = null

    /**
     * Holds ids of tasks already being launched. startTask returns early for any id found here.
     */
    val processingTaskIds = LinkedHashSet<String>()

    var taskList: List<UnlockTaskInfo> = ArrayList()
    /**
     * Both tickers are switched on in onResume, switched off in onPause and released in onDestroy.
     */
    var primaryTicker: RewardController = ControllerProvider.create()
    var secondaryTicker: RewardController = ControllerProvider.create()
    lateinit var eventListViewModel: EventListViewModel
    var isActivityResumed = false
    var countDownTimer: CountDownTimer? = null
    var couponTipsJob: Job? = null
    /**
     * While true, onBackPressed ignores back presses. It is cleared in onPause and when the unlock
     * dialog closes.
     */
    var backPressBlocked = false
    var unlimitedProps = false

    /**
     * Scales the start button through three pulses from 1 down to 0.9 and back, over 1000 ms,
     * after a 500 ms delay. It plays once per start() and is built on first use.
     */
    val startButtonAnimator: ValueAnimator by lazy {
        // 第一帧预留停顿时间
        val animator =
            ValueAnimator.ofFloat(1F, 0.9F, 1F, 0.9F, 1F, 0.9F, 1F)
                .apply {
                    addUpdateListener {
                        val value = (it.animatedValue as Float)
                        // doOnLayout applies the scale only once vgStart has been laid out, and
                        // runs at once if it already is.
                        vgStart.doOnLayout { view ->
                            view.scaleX = value
                            view.scaleY = value
                        }
                    }
                    addListener(StartButtonAnimatorListener(this@CardEventActivity))
                    repeatCount = 0
                    startDelay = (500)
                    duration = (1000)
                }
        animator
    }

    val taskClickListener = ColorItClickListener(this, 6)

    /**
     * Index 0 is the hidden card and 1 to 9 are the visible cards; any other index gives null,
     * which callers skip. That is why every loop here runs over 0 until 10.
     */
    fun getTaskView(idx: Int): CardEventTaskView? {
        return when (idx) {
            0 -> taskViewHidden
            1 -> taskView1
            2 -> taskView2
            3 -> taskView3
            4 -> taskView4
            5 -> taskView5
            6 -> taskView6
            7 -> taskView7
            8 -> taskView8
            9 -> taskView9
            else -> null
        }
    }

    lateinit var taskViewHidden: CardEventTaskView

    fun startTask(item: PaintingTaskBrief) {
        val taskId = item.id
        if (processingTaskIds.contains(taskId)) {
            Log.i("CardEventActivity", "Task $taskId is in processing.")
            return
        }
        if (ExperimentFlags.isTaskRedirectEnabled()) {
            // 该调用不会正常返回
            TaskLauncher.startTaskFlow(this, taskId, "card_event")
        }
        val intent =
            PaintingTaskActivity.Launcher.createIntent(this, item, "card_event")
        // Flags the launch as a card task only when the new event tab is on.
        if (AppBuildConfig.enableNewEventTab) {
            intent.putExtra("is_card_task", true)
        }
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent)
    }

    fun showUnlockDialog(taskId: String) {
        val eventInfo = eventInfo ?: return
        // Scans all ten cards for taskId. If several cards match, the last one wins. If none
        // match, previewUrl stays null and no dialog opens. taskType falls back to 1.
        var previewUrl: String? = null
        var taskType = 1
        // 找到当前资源的preview url
        for (i in 0 until 10) {
            val taskView = getTaskView(i)
            if (taskView != null && taskView.taskBrief?.id == taskId) {
                previewUrl = taskView.taskBrief?.getPreview(false, false)
                taskType = taskView.taskBrief?.taskType ?: 1
            }
        }
        if (previewUrl != null) {
            // Also returns without a dialog when the event has no id.
            val theme = eventInfo.id ?: return
            val dialog = CardEventUnlockDialog()
            // Not cancelable, so the dialog closes only through its own controls, which report
            // back through onClosed.
            dialog.isCancelable = false
            val bundle = Bundle().apply {
                putString("id", theme)
                putString("preview_url", previewUrl)
                putString("task_id", taskId)
                putInt("task_type", taskType)
            }
            dialog.arguments = bundle
            dialog.listener = object : CardEventUnlockDialog.Listener {
                override fun onStartTask(taskId: String) {
                    for (i in 0 until 10) {
                        val taskView = getTaskView(i)
                        if (taskView != null) {
                            val taskBrief = taskView.taskBrief
                            if (taskBrief?.id == taskId) {
                                startTask(taskBrief!!)
                            }
                        }
                    }
                }

                override fun onClosed() {
                    backPressBlocked = false
                }
            }
            dialog.show(supportFragmentManager, "card_event_unlock")
            // Passing null clears the highlight on every card.
            highlightTask(null)
        }
    }

    fun updateFloatingButton() {
        val eventInfo = eventInfo ?: return
        // isUnlocked is true while the event is not fully unlocked; it drives the get-more
        // button's enabled state and image.
        val isUnlocked = !eventInfo.isAllUnlocked
        // get more 按钮
        vgGetMore.isEnabled = isUnlocked
        tvGetMore.isEnabled = isUnlocked
        val backgroundGetMore = if (isUnlocked) {
            eventInfo.imgGetMore
        } else {
            eventInfo.imgGetMoreUnable
        }
        if (backgroundGetMore != null) {
            ViewImageLoader.loadBackground(vgGetMore, backgroundGetMore)
        }

        val backgroundStartProps = if (isUnlocked) {
            eventInfo.imgStartProps
        } else {
            eventInfo.imgStartPropsUnable
        }

        // VALID按鈕
        if (backgroundStartProps != null) {
            // Runs only when the props icon view exists. The new tab uses a fixed drawable.
            // Otherwise, during the event interval the image goes to eventIcon, and outside it
            // eventIcon is hidden and the image goes to the props icon.
            ivPropsIcon?.let { propsIcon ->
                if (AppBuildConfig.enableNewEventTab) {
                    propsIcon.setImageResource(R.drawable.top_gather_props_icon)
                } else if (eventInfo.isInInterval()) {
                    eventIcon.isVisible = true
                    ViewImageLoader.loadImage(eventIcon, backgroundStartProps, null)
                } else {
                    eventIcon.isVisible = false
                    ViewImageLoader.loadImage(propsIcon, backgroundStartProps, null)
                }
            }
        }


        // start按钮
        val imgGetMore = eventInfo.imgGetMore
        val imgGetMoreUnable = eventInfo.imgGetMoreUnable
        val isAllUnlocked = eventInfo.isAllUnlocked
        // Start is enabled when the props count reaches lotteryPropsNum and something is still
        // locked. The old layout counts the event's own itemCount, while the new tab reads the
        // shared prefEventsPropsCount. Example: lotteryPropsNum 3 with a count of 2 gives the
        // unable images; a count of 3 enables the button and its pulse. Because && binds before
        // ||, unlimitedProps alone enables it in the new tab.
        val isCardEventPropsEnabled = if (!AppBuildConfig.enableNewEventTab) {
            eventInfo.cardEventSaveInfo.itemCount >= eventInfo.lotteryPropsNum && !isAllUnlocked
        } else {
            val propsCount = PrefsHelper.getPrefs().getInt("prefEventsPropsCount", 0)
            unlimitedProps || propsCount >= eventInfo.lotteryPropsNum && !isAllUnlocked
        }
        vgStart.isActivated = isCardEventPropsEnabled
        val imgStartButton = if (isCardEventPropsEnabled) {
            eventInfo.imgStartButton
        } else {
            eventInfo.imgStartButtonUnable
        }
        if (imgStartButton != null) {
            ViewImageLoader.loadBackground(vgStart, imgStartButton)
        }
        val imgStartProps = if (isCardEventPropsEnabled) {
            eventInfo.imgStartProps
        } else {
            eventInfo.imgStartPropsUnable
        }
        if (imgStartProps != null) {
            if (AppBuildConfig.enableNewEventTab) {
                eventStartIcon.setImageResource(R.drawable.top_gather_props_icon)
            } else {
                ViewImageLoader.loadImage(eventStartIcon, imgStartProps, null)
            }
        }
        if (isCardEventPropsEnabled) {
            // The pulse plays only when animations are not disabled app-wide.
            if (!PaintingApplication.isAnimationDisabled) {
                startButtonAnimator.start()
            }
        }
        if (isAllUnlocked) {
            // When everything is unlocked, the start label, the count and the icon are hidden, and
            // tvX shows the unlocked-all text instead.
            tvStart.isGone = true
            tvStartCount.isGone = true
            tvX.text = getString(R.string.princess_event_unlocked_all)

            eventStartIcon.isGone = true

        } else {
            tvStartCount.isEnabled = isCardEventPropsEnabled
            // The new tab shows ∞ for unlimited props, or the shared count otherwise; the old
            // layout shows the event's itemCount.
            val propsCnt = if (AppBuildConfig.enableNewEventTab) {
                if (unlimitedProps) "∞"
                else PrefsHelper.getPrefs().getInt("prefEventsPropsCount", 0).toString()
            } else {
                eventInfo.cardEventSaveInfo.itemCount.toString()
            }
            tvStartCount.text = propsCnt

        }

        // purchase 按钮
        val purchaseVisible = !eventInfo.isAllUnlocked
        val imgBuyButton = if (purchaseVisible) {
            eventInfo.imgBuyButton
        } else {
            eventInfo.imgBuyButtonUnable
        }
        if (imgBuyButton != null) {
            ViewImageLoader.loadBackground(vgPurchase, imgBuyButton)
        }
        vgPurchase.isEnabled = purchaseVisible
        tvPrice.isEnabled = purchaseVisible

        // Watches the unlock-coupon count. The coupon tips icon updates whenever the stored value
        // changes. A collector started by an earlier refresh is cancelled first.
        couponTipsJob?.cancel()
        couponTipsJob = lifecycleScope.launch {
            DataStoreHelper.getIntFlow(
                this@CardEventActivity,
                DataStoreCategory.CARD_TEMPLATE_EVENTS,
                "prefCardEventUnlockCoupon",
                null
            ).collect(CouponTipsCollector(this@CardEventActivity, eventInfo))
        }

        // Owning the all-events unlock hides the whole floating button bar.
        if (BillingViewModel.isAllEventsImageUnlocked(this)) {
            // 全解锁，不显示按钮
            floatButtonView?.isGone = true
        }
    }

    fun highlightTask(taskId: String?) {
        for (i in 0 until 10) {
            val taskView = getTaskView(i)
            taskView?.setHighlight(taskId != null && taskView.taskBrief?.id == taskId)
        }
    }

    /**
     * A list position maps straight to a getTaskView index, so item 0 goes to the hidden card and
     * items past index 9 are dropped. Each card locks unless its id is in unlockedTaskIdList. A
     * null list or an unloaded event does nothing.
     */
    fun bindTasks(list: List<PaintingTaskBrief>?) {
        val eventInfo = eventInfo ?: return
        list?.forEachIndexed { index, data ->
            val taskView = getTaskView(index)
            taskView?.let {
                it.setCardEvent(eventInfo)
                it.setTask(data)
                it.setOnClickListener(taskClickListener)
                it.setLock(!eventInfo.cardEventSaveInfo.unlockedTaskIdList.contains(data.id))
            }
        }

    }

    /**
     * While blocked, back presses are ignored, including those routed here by the close icon.
     */
    override fun onBackPressed() {
        if (backPressBlocked) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_event)
        // Without extra_id the screen finishes at once. Otherwise the event loads asynchronously,
        // and views are bound only after the load succeeds.
        val eventId = intent?.getStringExtra("extra_id")
        if (eventId != null) {
            billingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
            eventListViewModel =
                ViewModelProvider(this, EventListViewModelFactory(application)).get(EventListViewModel::class.java)
            EventRepository.getCardEvent(eventId)
                .observe(this, Observer(EventLoadObserver(this, eventId)))

        } else {
            finish()
        }
        // Looked up at once, independent of the event load, so it may be read before initViews.
        floatButtonView = findViewById(R.id.view_float_button)
    }

    private fun initViews() {
        val eventInfo = eventInfo ?: return
        val eventId = intent?.getStringExtra("extra_id") ?: return
        // Read once here; later changes to the preference are not seen until the screen is created
        // again.
        unlimitedProps = PrefsHelper.getBoolean(this, "prefIsUnlimitedPropsCount", false)
        clContainer = findViewById(R.id.cl_container)
        ivTitle = findViewById(R.id.iv_title)
        ivDescription = findViewById(R.id.iv_description)
        ivDate = findViewById(R.id.iv_date)
        clTasks = findViewById(R.id.cl_tasks)
        taskView1 = findViewById(R.id.task_1)
        taskView2 = findViewById(R.id.task_2)
        taskView3 = findViewById(R.id.task_3)
        taskView4 = findViewById(R.id.task_4)
        taskView5 = findViewById(R.id.task_5)
        taskView6 = findViewById(R.id.task_6)
        taskView7 = findViewById(R.id.task_7)
        taskView8 = findViewById(R.id.task_8)
        taskView9 = findViewById(R.id.task_9)
        taskViewHidden = findViewById(R.id.task_hidden)
        vgGetMore = findViewById(R.id.cl_floating_button_left)
        tvGetMore = findViewById(R.id.tv_get_more)
        vgStart = findViewById(R.id.cl_floating_button_center)
        tvStart = findViewById(R.id.tv_start)
        tvX = findViewById(R.id.tv_x)
        tvStartCount = findViewById(R.id.tv_start_count)
        vgPurchase = findViewById(R.id.ll_floating_button_right)
        tvPrice = findViewById(R.id.tv_price)
        tvUnlockAll = findViewById(R.id.tv_unlock_all)
        ivClose = findViewById(R.id.iv_close)
        loadingView = findViewById(R.id.loading)
        eventIcon = findViewById(R.id.iv_valid_icon)
        eventStartIcon = findViewById(R.id.iv_start_icon)
        // getIdentifier returns 0 when the layout lacks that id. The matching field then stays
        // null, and its later uses are null-safe.
        if (!AppBuildConfig.enableNewEventTab) {
            // 这些 id 可能不存在，按名称查找
            val ivVideoResId = resources.getIdentifier("iv_video_icon", "id", packageName)
            val ivPropsResId = resources.getIdentifier("iv_props_icon", "id", packageName)
            val tvFreeCountResId = resources.getIdentifier("tv_free_count", "id", packageName)
            if (ivVideoResId != 0) {
                ivVideoIcon = findViewById(ivVideoResId)
            }
            if (ivPropsResId != 0) {
                ivPropsIcon = findViewById(ivPropsResId)
            }
            if (tvFreeCountResId != 0) {
                tvFreeCount = findViewById(tvFreeCountResId)
            }
        }


        // 9图以内
        for (i in 7 until 10) {
            val taskView = getTaskView(i)
            taskView?.isVisible = eventInfo.wallpaperNum >= 7
        }


        // wallpaperNum from 0 to 6 selects the six-card art. Any other value, including a negative
        // one, selects the nine-card art.
        val background = if (eventInfo.wallpaperNum in 0 until 7) {
            eventInfo.backgroundSix
        } else {
            eventInfo.backgroundNine
        }
        background?.apply { ViewImageLoader.loadBackground(clContainer, this) }

        val bgLotteryArea = if (eventInfo.wallpaperNum in 0 until 7) {
            eventInfo.bgLotteryAreaSix
        } else {
            eventInfo.bgLotteryAreaNine
        }
        bgLotteryArea?.apply { ViewImageLoader.loadBackground(clTasks, this) }

        // 顶部语句、抽卡按钮和具体日期
        eventInfo.imgTitle?.apply { ViewImageLoader.loadImage(ivTitle, this, null) }
        if (!AppBuildConfig.enableNewEventTab) {
            eventInfo.imgDesc?.apply { ViewImageLoader.loadImage(ivDescription, this, null) }
        } else {
            // 通用道具移除
            ivDescription.isVisible = false
        }
        if (!AppBuildConfig.enableNewEventTab) {
            eventInfo.imgTime?.apply { ViewImageLoader.loadImage(ivDate, this, null) }
        } else {
            // 通用道具移除
            ivDate.isVisible = false
        }

        val floatButtonTextColor = eventInfo.floatButtonTextColor
        if (floatButtonTextColor != null) {
            // Color.parseColor throws IllegalArgumentException on a malformed color string, which
            // would abort the rest of initViews.
            val c = Color.parseColor(floatButtonTextColor)
            tvGetMore.setTextColor(c)
            tvStart.setTextColor(c)
            tvX.setTextColor(c)
            tvStartCount.setTextColor(c)
            tvUnlockAll.setTextColor(c)
            ivVideoIcon?.imageTintList = ColorStateList.valueOf(c)
            tvFreeCount?.setTextColor(c)

            // Builds "x" followed by adFreePropsNum, so 2 gives "x2". This only happens when a
            // text color is configured.
            val propsString = StringBuilder("x").append(eventInfo.adFreePropsNum)
            tvFreeCount?.text = propsString
            tvGetMore.text = resources.getString(R.string.get)
            tvFreeCount?.isVisible = true
            ivVideoIcon?.isVisible = true
        }

        // Binds cards right away. initData binds them again after syncing the task id list.
        bindTasks(eventInfo.resList)

        vgGetMore.setOnClickListener(GetMoreClickListener(1, this, eventInfo))
        vgStart.setOnClickListener(StartButtonClickListener(1, this, eventInfo))
        // Purchase uses the id from the intent, which purchaseEvent stores in currentEventId.
        vgPurchase.setOnClickListener { purchaseEvent(this, eventId) }

        // Routing close through onBackPressed makes it obey backPressBlocked.
        ivClose.setOnClickListener { onBackPressed() }
        updateFloatingButton()

        ViewModelProvider(this)
            .get(EventUnlockViewModel::class.java).allUnlockedLiveData
            .observe(this, Observer(AllUnlockedCallback(this)))

        couponViewModel =
            ViewModelProvider(this).get(PurchaseItemsViewModel::class.java)
        couponViewModel.cardEventPurchaseItemsLiveData
            .observe(this, Observer(PurchaseItemsCallback(this)))
        if (ExperimentFlags.isCouponEnabled()) {
            ivCouponTips = this.findViewById(R.id.iv_coupons_tips)
            // Posted to tvUnlockAll's queue, so it runs after the current setup pass.
            tvUnlockAll.post(CouponTipsRunnable(3, this, eventInfo))
        }
    }

    private fun initData() {
        val eventInfo = eventInfo ?: return
        // 观察内购数据加载状态
        billingViewModel.inAppProducts.observe(this, Observer(InAppProductsCallback(this)))
        // 观察内购状态改变
        eventInfo.getPurchaseLiveData()
            .observe(this, Observer(PurchaseStateCallback(this, eventInfo)))
        // 同步任务ID列表
        val taskList = eventInfo.resList
        // Syncs the event's task ids with the loaded list before the cards are bound.
        eventInfo.updateTaskIdList(taskList.map { it.id })
        bindTasks(taskList)
        // CardEvent_show is logged only when the caller supplied extra_from.
        intent.getStringExtra("extra_from")?.let { from ->
            val bundle = Bundle()
            bundle.putString("from", from)
            bundle.putString("eventKey", eventInfo.id)
            AnalyticsTracker.logEvent(bundle, "CardEvent_show")
        }
        if (BillingViewModel.isAllEventsImageUnlocked(this)) {
            // Owning the all-events unlock marks this event fully unlocked, if it is not already.
            if (!eventInfo.isAllUnlocked) {
                eventInfo.unlockAll()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        primaryTicker.release()
        secondaryTicker.release()
    }

    override fun onPause() {
        super.onPause()
        isActivityResumed = false
        countDownTimer?.cancel()
        // Clears the back-press block, so a block never survives the screen losing focus.
        backPressBlocked = false
        primaryTicker.isActive = false
        secondaryTicker.isActive = false
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
        // Tickers resume before the eventInfo check, so they run even while the event is still
        // loading.
        primaryTicker.isActive = true
        secondaryTicker.isActive = true

        val eventInfo = eventInfo ?: return
        updateFloatingButton()
        for (i in 0 until 10) {
            val taskView = getTaskView(i)
            // Reapplies each card's lock from the saved unlocked ids. A card without a brief
            // passes a null id.
            taskView?.setLock(!eventInfo.cardEventSaveInfo.unlockedTaskIdList.contains(taskView.taskBrief?.id))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch is reported to DetectTouchUtils before normal dispatch.
        DetectTouchUtils.activityOnTouch("bolts", ev)
        return super.dispatchTouchEvent(ev)
    }
}
