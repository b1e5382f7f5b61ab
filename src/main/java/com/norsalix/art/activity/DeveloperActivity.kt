/*
 * Builds a debug screen that opens only when a remote-config version threshold is at or below the
 * installed version code; otherwise the activity finishes right away. The screen starts under a
 * password layer that swallows taps until the typed text matches a fixed string. Behind that
 * layer, each control either writes a debug flag and, if the value really changed, tells the
 * owning manager to reset or reload, or fires a one-off action such as showing a dialog, granting
 * a reward or raising a test notification. Flags live in PrefsHelper preferences, in EventItem and
 * PaintingApplication fields, or in this class's companion. sendTestPush builds a push-message
 * JSON and hands it to PushMsgManager as if it had been received.
 */
package com.norsalix.art.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.applovin.sdk.AppLovinSdk
import com.color.by.numbers.halloween.painting.R
import com.google.android.gms.ads.MobileAds
import com.ixvonix.lib.AppConfig
import com.ixvonix.lib.AppInfoUtils
import com.ixvonix.lib.PaintingViewModel
import com.ixvonix.lib.PaintingViewModelFactory
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.ToastUtils
import com.ixvonix.lib.setDoubleClickListener
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.PushMsgItem
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.smartcross.app.pushmsg.PushMsgManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Random

/**
 * All wiring happens inside onCreate, and only on the allowed-version branch, so every lateinit
 * view field below stays uninitialised when the version check fails and must not be touched from
 * other callbacks in that case.
 */
class DeveloperActivity : BaseActivity() {

    lateinit var clPassword: ConstraintLayout
    lateinit var etPassword: AppCompatEditText
    lateinit var switchTestEvent: SwitchCompat
    lateinit var switchFastFinish: SwitchCompat
    lateinit var switchIgnoreVip: SwitchCompat
    lateinit var tvEnterPassword: AppCompatTextView
    lateinit var tvTestTheme: AppCompatTextView
    lateinit var etThemeId: AppCompatEditText
    lateinit var tvTestCardEvent: AppCompatTextView
    lateinit var switchCardEvent: SwitchCompat
    lateinit var tvTestCardEventAdd: AppCompatTextView
    lateinit var tvTestCardEventAd: AppCompatTextView
    lateinit var tvTestCardEventGuide: AppCompatTextView
    lateinit var tvTestCardEventDone: AppCompatTextView
    lateinit var etCardEventKey: AppCompatEditText
    lateinit var tvTestPuzzleEvent: AppCompatTextView
    lateinit var switchPuzzleEvent: SwitchCompat
    lateinit var etPuzzleEventKey: AppCompatEditText
    lateinit var tvTestPuzzleGuideEventAd: AppCompatTextView
    lateinit var tvTestPuzzleUnlockEventAd: AppCompatTextView
    lateinit var tvTestPuzzleRewardEventAd: AppCompatTextView
    lateinit var tvTestPuzzleEventDone: AppCompatTextView
    lateinit var tvTestBadgeEvent: AppCompatTextView
    lateinit var etBadgeEventKey: AppCompatEditText
    lateinit var tvTestBadgeGuideEventAd: AppCompatTextView
    lateinit var tvTestBadgePosterEventAd: AppCompatTextView
    lateinit var tvTestBadgeShareEventAd: AppCompatTextView
    lateinit var spinnerTestChannel: Spinner
    lateinit var etListKey: AppCompatEditText
    lateinit var tvShowAdId: AppCompatTextView
    lateinit var tvShowApplovinMediationDebugger: AppCompatTextView
    lateinit var tvShowAdmobAdInspector: AppCompatTextView
    lateinit var tvShowFirebase: AppCompatTextView
    lateinit var tvShowPushTaskList: AppCompatTextView
    lateinit var tvTestPushOnline: AppCompatTextView
    lateinit var tvTestPushStyle1: AppCompatTextView
    lateinit var tvTestPushStyle2: AppCompatTextView
    lateinit var tvTestPushStyle3: AppCompatTextView
    lateinit var tvTestPushStyle4: AppCompatTextView
    lateinit var tvTestPushStyle5: AppCompatTextView
    lateinit var tvTestPushStyle7: AppCompatTextView
    lateinit var tvTestLocalPush: AppCompatTextView
    lateinit var tvTestGetHint: AppCompatTextView
    lateinit var tvTestGetAdTicket: AppCompatTextView
    lateinit var tvTestGetCardEventCoupon: AppCompatTextView
    lateinit var tvTestGetCoin: AppCompatTextView
    lateinit var switchLowDevice: SwitchCompat
    lateinit var switchCheckServerData: SwitchCompat
    lateinit var switchTestList: SwitchCompat
    lateinit var switchPaintGroup: SwitchCompat
    lateinit var tvCopyFcmId: AppCompatTextView
    lateinit var switchReportEvent: SwitchCompat
    lateinit var tvShowVuid: AppCompatTextView
    lateinit var tvEnableAutoAccomplish: AppCompatTextView
    lateinit var tvEnableAutoAccomplishWithDelay: AppCompatTextView
    lateinit var tvShowUnlockRewardLoadingDialog: AppCompatTextView
    lateinit var tvShowHintRewardLoadingDialog: AppCompatTextView
    lateinit var tvShowNetworkErrorDialog: AppCompatTextView
    lateinit var tvShowLogOutDialog: AppCompatTextView
    lateinit var tvShowLogInOnDifferenceDeviceDialog: AppCompatTextView
    lateinit var tvShowExitDetailDialog: AppCompatTextView
    lateinit var addEasterEggCount: AppCompatTextView
    lateinit var tvChristmasDiscount2024: AppCompatTextView

    var pushMsgItem = PushMsgItem()

    /**
     * The lazy delegate builds DeveloperViewModel, passing this activity, the first time its value
     * is read, and reuses that instance afterwards.
     */
    val viewModelLazy = lazy { DeveloperViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 后台配置指定版本号 开发者界面 才能打开
        val manager = FirebaseRemoteConfigManager.getInstance(this)
        // The remote value is compared with the app's version code, and the default comes from the
        // manager's defaultValues map cast to Long, so that map must hold a Long under this key or
        // the cast throws. Example: a threshold of 120 opens the screen on version code 120 or
        // 125, and closes it on 119.
        if (manager.getLong(
                "admin_version_code",
                manager.defaultValues["admin_version_code"] as Long
            ) <= AppInfoUtils.getVersionCode(this)
        ) {
            setContentView(R.layout.activity_developer)
            clPassword = findViewById(R.id.cl_password)
            // The password layer is made visible before any control is wired, so every control
            // below is covered until the password check hides the layer.
            clPassword.visibility = View.VISIBLE
            etPassword = findViewById(R.id.et_password)
            switchTestEvent = findViewById(R.id.switch_test_event)
            switchFastFinish = findViewById(R.id.switch_fast_finish)
            switchIgnoreVip = findViewById(R.id.switch_ignore_vip)
            tvEnterPassword = findViewById(R.id.tv_enter_password)
            tvTestTheme = findViewById(R.id.tv_test_theme)
            etThemeId = findViewById(R.id.et_theme_id)
            tvTestCardEvent = findViewById(R.id.tv_test_card_event)
            switchCardEvent = findViewById(R.id.switch_card_event)
            tvTestCardEventAdd = findViewById(R.id.tv_test_card_event_add)
            tvTestCardEventAd = findViewById(R.id.tv_test_card_event_ad)
            tvTestCardEventGuide = findViewById(R.id.tv_test_card_event_guide)
            tvTestCardEventDone = findViewById(R.id.tv_test_card_event_done)
            etCardEventKey = findViewById(R.id.et_card_event_key)
            tvTestPuzzleEvent = findViewById(R.id.tv_test_puzzle_event)
            switchPuzzleEvent = findViewById(R.id.switch_puzzle_event)
            etPuzzleEventKey = findViewById(R.id.et_puzzle_event_key)
            tvTestPuzzleGuideEventAd = findViewById(R.id.tv_test_puzzle_event_guide)
            tvTestPuzzleUnlockEventAd = findViewById(R.id.tv_test_puzzle_event_unlock)
            tvTestPuzzleRewardEventAd = findViewById(R.id.tv_test_puzzle_event_reward)
            tvTestPuzzleEventDone = findViewById(R.id.tv_test_puzzle_event_done)
            tvTestBadgeEvent = findViewById(R.id.tv_test_badge_event)
            etBadgeEventKey = findViewById(R.id.et_badge_event_key)
            tvTestBadgeGuideEventAd = findViewById(R.id.tv_test_badge_event_guide)
            tvTestBadgePosterEventAd = findViewById(R.id.tv_test_badge_event_poster)
            tvTestBadgeShareEventAd = findViewById(R.id.tv_test_badge_event_share)
            spinnerTestChannel = findViewById(R.id.spinner_test_channel)
            etListKey = findViewById(R.id.et_list_key)
            tvShowAdId = findViewById(R.id.tv_show_ad_id)
            tvShowApplovinMediationDebugger = findViewById(R.id.tv_show_applovin_mediation_debugger)
            tvShowAdmobAdInspector = findViewById(R.id.tv_admob_ad_inspector)
            tvShowFirebase = findViewById(R.id.tv_show_firebase)
            tvShowPushTaskList = findViewById(R.id.tv_show_push_task_list)
            tvTestPushOnline = findViewById(R.id.tv_test_push_online)
            tvTestPushStyle1 = findViewById(R.id.tv_test_push_style_1)
            tvTestPushStyle2 = findViewById(R.id.tv_test_push_style_2)
            tvTestPushStyle3 = findViewById(R.id.tv_test_push_style_3)
            tvTestPushStyle4 = findViewById(R.id.tv_test_push_style_4)
            tvTestPushStyle5 = findViewById(R.id.tv_test_push_style_5)
            tvTestPushStyle7 = findViewById(R.id.tv_test_push_style_7)
            tvTestLocalPush = findViewById(R.id.tv_test_local_push)
            tvTestGetHint = findViewById(R.id.tv_test_get_hint)
            tvTestGetAdTicket = findViewById(R.id.tv_test_get_ad_ticket)
            tvTestGetCardEventCoupon = findViewById(R.id.tv_test_get_card_event_coupon)
            tvTestGetCoin = findViewById(R.id.tv_test_get_coin)
            switchLowDevice = findViewById(R.id.switch_low_device)
            switchCheckServerData = findViewById(R.id.switch_check_server_data)
            switchTestList = findViewById(R.id.switch_test_list)
            switchPaintGroup = findViewById(R.id.switch_paint_group)
            tvCopyFcmId = findViewById(R.id.tv_copy_fcm_id)
            switchReportEvent = findViewById(R.id.switch_report_event)
            tvShowVuid = findViewById(R.id.tv_show_vuid)
            tvEnableAutoAccomplish = findViewById(R.id.tv_enable_auto_accomplish)
            tvEnableAutoAccomplishWithDelay = findViewById(R.id.tv_enable_auto_accomplish_with_delay)
            tvShowUnlockRewardLoadingDialog = findViewById(R.id.tv_show_unlock_reward_loading_dialog)
            tvShowHintRewardLoadingDialog = findViewById(R.id.tv_show_hint_reward_loading_dialog)
            tvShowNetworkErrorDialog = findViewById(R.id.tv_show_network_error_dialog)
            tvShowLogOutDialog = findViewById(R.id.tv_show_log_out_dialog)
            tvShowLogInOnDifferenceDeviceDialog =
                findViewById(R.id.tv_show_log_in_on_different_device_dialog)
            tvShowExitDetailDialog = findViewById(R.id.tv_exit_detail_dialog)
            addEasterEggCount = findViewById(R.id.tv_test_get_easter_egg)
            tvChristmasDiscount2024 = findViewById(R.id.tv_christmas2024_discount)

            findViewById<AppCompatTextView>(R.id.tv_reward_props).setOnClickListener {
                RewardPropsManager.addPropsDebug(this)
            }
            findViewById<AppCompatTextView>(R.id.tv_news_guide).setOnClickListener {
                NewsGuideManager.showGuideDebug(this)
            }
            findViewById<AppCompatTextView>(R.id.tv_add_new_event_props).setOnClickListener {
                EventPropsManager.addPropsDebug(this)
            }
            findViewById<AppCompatTextView>(R.id.tv_daily_guide).setOnClickListener {
                DailyGuideManager.showGuideDebug(this)
            }
            findViewById<View>(R.id.tv_enable_auto_fill_bucket).setOnClickListener {
                AutoFillBucketHelper.enable()
            }
            addEasterEggCount.setOnClickListener {
                PaintingEasterEggDataManager.addEasterEggCountDebug()
                ToastUtils.show(R.string.debug_start_easter_egg_rewards_success_tips)
            }
            // 拦截密码层下方的点击
            clPassword.setOnClickListener { }
            // 验证是否是开发者
            tvEnterPassword.setOnClickListener {
                // TextUtils.equals compares the text by content, and a wrong entry only shows a
                // toast, so the layer stays up and the user can retry without limit.
                val content = etPassword.text.toString()
                if (TextUtils.equals(content, "<developer_password>")) {
                    // GONE removes the layer from layout, exposing the controls underneath for the
                    // rest of this activity's life.
                    clPassword.visibility = View.GONE
                } else {
                    ToastUtils.show(R.string.discard_painting_discard_failed_tips)
                }
            }

            //Xmas
            val isEventDebugEnable = PrefsHelper.getBooleanPref("prefXmasDebug", false)
            // The switch is set from the stored pref before its listener is attached, so restoring
            // the state does not call EventItem.resetData.
            switchTestEvent.isChecked = isEventDebugEnable
            // The listener rereads the pref and resets event data only when the new state differs
            // from it, so a tap back to the same value does nothing.
            switchTestEvent.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != PrefsHelper.getBooleanPref("prefXmasDebug", false)) {
                    PrefsHelper.setBooleanPref("prefXmasDebug", isChecked)
                    EventItem.resetData()
                }
            }

            // 是否开启快速完成
            switchFastFinish.setOnCheckedChangeListener { _, isChecked ->
                fastFinishEnabled = isChecked
            }
            // The listener is attached first, so this assignment fires it; it only writes back the
            // value it read, leaving fastFinishEnabled unchanged.
            switchFastFinish.isChecked = fastFinishEnabled

            // 忽略VIP
            switchIgnoreVip.setOnCheckedChangeListener { _, isChecked ->
                ignoreVipEnabled = isChecked
            }
            // Same pattern as the fast-finish switch: restoring the state rewrites
            // ignoreVipEnabled with its own value, which lives only in memory until the process
            // ends.
            switchIgnoreVip.isChecked = ignoreVipEnabled

            // 指定themeId 解锁
            tvTestTheme.setOnClickListener {
                val themeId = etThemeId.text.toString()
                // Theme data is requested only when it isn't there yet, but the theme is started
                // on every tap either way, so the started screen may have to cope with data that
                // is still loading.
                if (!ThemeDataManager.isThemeDataExist(themeId)) {
                    ThemeHelper.askForThemeData(this, themeId)
                }
                ThemeHelper.startThemeForResult(this, themeId)
            }

            tvTestCardEventAdd.setOnClickListener { CardEventManager.addCollectedNumDebug() }

            tvTestCardEventAd.setOnClickListener { CardEventManager.refreshAdVisibilityDebug() }

            tvTestCardEventGuide.setOnClickListener { EventMenuActivity.showGuideDialogDebug(this) }

            tvTestCardEventDone.setOnClickListener { CardEventManager.showCouponDialogDebug(this) }

            tvTestCardEvent.setOnClickListener { CardEventManager.showCardEventSelectDialogDebug(this) }

            // The switch counts as on whenever EventItem.debuggingCardEventKey is not blank.
            // Turning it on copies the key field, for example "spring" becomes the debug key;
            // turning it off stores an empty string. Either change resets event data and notifies
            // CardEventManager with null.
            switchCardEvent.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != !EventItem.debuggingCardEventKey.isBlank()) {
                    EventItem.debuggingCardEventKey = if (isChecked) {
                        etCardEventKey.text.toString()
                    } else {
                        ""
                    }
                    EventItem.resetData()
                    CardEventManager.onCardEventChanged(null)
                }
            }
            // The key field is filled before the switch is restored, and the restore hits the
            // listener's guard (on with a non-blank key, or off with a blank one), so opening the
            // screen never resets card-event data.
            etCardEventKey.setText(EventItem.debuggingCardEventKey)
            switchCardEvent.isChecked = !EventItem.debuggingCardEventKey.isBlank()

            tvTestPuzzleEvent.setOnClickListener { PuzzleEventManager.showPuzzleEventSelectDialogDebug(this) }

            // Unlike the card switch, this flag is a plain boolean on EventItem. Only a real
            // change calls PuzzleEventManager.onPuzzleEventUpdated.
            switchPuzzleEvent.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != EventItem.debuggingAllPuzzleEvent) {
                    EventItem.debuggingAllPuzzleEvent = isChecked
                    PuzzleEventManager.onPuzzleEventUpdated()
                }
            }
            // Restoring after the listener is attached fires it, but the guard sees an equal value
            // and skips the update.
            switchPuzzleEvent.isChecked = EventItem.debuggingAllPuzzleEvent

            tvTestPuzzleGuideEventAd.setOnClickListener { PuzzleEventManager.showGuideDialogDebug(this) }

            tvTestPuzzleUnlockEventAd.setOnClickListener { PuzzleEventManager.showUnlockDialogDebug(this) }

            tvTestPuzzleRewardEventAd.setOnClickListener { PuzzleEventManager.showRewardDialogDebug(this) }

            tvTestPuzzleEventDone.setOnClickListener { PuzzleEventManager.showDoneDialogDebug(this) }

            tvTestBadgeEvent.setOnClickListener { BadgeEventManager.showEventSelectDialogDebug(this) }

            findViewById<View>(R.id.tv_halloween_pumpkin_props).setOnClickListener {
                HalloweenThemeDataManager.getPropsDebug(this)
            }

            tvTestBadgeGuideEventAd.setOnClickListener { BadgeEventManager.showGuideDialogDebug(this) }

            tvTestBadgePosterEventAd.setOnClickListener { EventShareDialogFragment.showActivePosterDialogDebug(this) }

            tvTestBadgeShareEventAd.setOnClickListener { BadgeEventManager.showShareDialogDebug(this) }

            tvShowExitDetailDialog.setOnClickListener { PuzzleEventManager.showExitDetailDialog(this) }

            // 指定测试端 通道
            val adapter = ArrayAdapter.createFromResource(
                this, R.array.channel_array, android.R.layout.simple_spinner_item
            )
            // The spinner items come from the channel_array resource, and a selection stores the
            // chosen item's text under "pref_install_campaign", the same key the list-key field
            // writes, so whichever of the two writes last wins.
            spinnerTestChannel.adapter = adapter
            spinnerTestChannel.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A null parent makes the safe call yield null, and toString() on that stores
                    // the literal text "null" in the pref.
                    PrefsHelper.setStringPref(
                        "pref_install_campaign",
                        parent?.getItemAtPosition(position).toString()
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // 指定ListKey
            etListKey.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Only afterTextChanged acts, and it saves each edit that leaves non-blank text,
                // including the setText call below. Clearing the field never erases the stored
                // value.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        // The trim predicate drops spaces and every character at or below the
                        // space code, such as tabs and newlines, from both ends. For example, "
                        // abc\n" is saved as "abc".
                        val text: String = s.toString().trim { it <= ' ' }
                        if (!text.isBlank()) {
                            PrefsHelper.setStringPref("pref_install_campaign", text)
                        }
                    }
                }
            })
            // The shown key falls back from "pref_install_campaign" to the "fb_list_key"
            // preference and then to an empty string, so the field never receives null.
            var listKey = PrefsHelper.getStringPref("pref_install_campaign")
            if (listKey == null) {
                listKey = PrefsHelper.getString(this, "fb_list_key")
                if (listKey == null) {
                    listKey = ""
                }
            }
            // This runs after the watcher is attached, so a non-blank fallback from "fb_list_key"
            // is copied into "pref_install_campaign" at once.
            etListKey.setText(listKey)

            // 开启自动完成
            tvEnableAutoAccomplish.setOnClickListener {
                ToastUtils.show(R.string.auto_to_paint_enabled)
                enableAutoAccomplish()
            }

            // 开启自动延时完成
            tvEnableAutoAccomplishWithDelay.setOnClickListener {
                ToastUtils.show(R.string.auto_to_paint_delay_enabled)
                // The 30000 ms delay is 30 seconds on the main looper. The Handler isn't tied to
                // this activity, so auto-accomplish is still switched on after the user leaves the
                // screen.
                Handler(Looper.getMainLooper()).postDelayed({ enableAutoAccomplish() }, 30000L)
            }

            // 一些XX信息的显示
            ViewModelProvider(viewModelStore, PaintingViewModelFactory(application))
                .get(PaintingViewModel::class.java)
            // Each of these rows passes a different key ("ad_id", "iid", "task", "vuid") to
            // DebugUtils.showData, which chooses what to show.
            tvShowAdId.setOnClickListener { DebugUtils.showData(this, "ad_id") }
            tvShowApplovinMediationDebugger.setOnClickListener {
                AppLovinSdk.getInstance(this).showMediationDebugger()
            }
            tvShowAdmobAdInspector.setOnClickListener {
                MobileAds.openAdInspector(this) { }
            }
            tvShowFirebase.setOnClickListener { DebugUtils.showData(this, "iid") }
            tvShowPushTaskList.setOnClickListener { DebugUtils.showData(this, "task") }
            // 推送测试
            tvTestPushOnline.setOnClickListener { sendTestPush(1) }
            // The style number goes straight into the payload's "style" field. Style 1 is sent
            // both by this row and by the online test row above it.
            tvTestPushStyle1.setOnClickListener { sendTestPush(1) }
            tvTestPushStyle2.setOnClickListener { sendTestPush(2) }
            tvTestPushStyle3.setOnClickListener { sendTestPush(3) }
            tvTestPushStyle4.setOnClickListener { sendTestPush(4) }
            tvTestPushStyle5.setOnClickListener { sendTestPush(5) }
            tvTestPushStyle7.setOnClickListener { sendTestPush(7) }
            // This raises a local test notification through PushMsgNotiReceiver with the fixed
            // argument 2, without going through sendTestPush.
            tvTestLocalPush.setOnClickListener {
                PushMsgNotiReceiver.launchTestNotification(
                    2,
                    this@DeveloperActivity
                )
            }
            tvTestGetHint.setOnClickListener {
                startHintRewards()
                ToastUtils.show(R.string.debug_start_hint_rewards_success_tips)
            }
            tvTestGetAdTicket.setOnClickListener {
                AdTicketProxy.startAdTicketRewards()
                ToastUtils.show(R.string.debug_start_ad_ticket_rewards_success_tips)
            }
            tvTestGetCardEventCoupon.setOnClickListener {
                CardEventManager.exposeCouponDebug(this)
                ToastUtils.show(R.string.debug_start_card_event_coupon_rewards_success_tips)
            }
            tvTestGetCoin.setOnClickListener {
                FlipRewardsDataManager.playFlipCardAnimationTest(this)
                ToastUtils.show(R.string.debug_start_coin_rewards_success_tips)
            }

            // 是否开启弱设备，lowMemory
            switchLowDevice.setOnCheckedChangeListener { _, isChecked ->
                PaintingApplication.isLowDevice = isChecked
            }
            // The listener is attached first, so restoring the switch writes
            // PaintingApplication.isLowDevice back with its own value. The flag is held in memory
            // only.
            switchLowDevice.isChecked = PaintingApplication.isLowDevice

            // 是否检查到数据有问题的板子进行弹窗
            switchCheckServerData.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != PrefsHelper.getBoolean(this, "prefCheckServerData", true)) {
                    PrefsHelper.setBoolean(this, "prefCheckServerData", isChecked)
                }
            }
            // A missing "prefCheckServerData" preference counts as true, both here and in the
            // listener's guard, so the switch starts on until the user turns it off.
            switchCheckServerData.isChecked =
                PrefsHelper.getBoolean(this, "prefCheckServerData", true)

            // 是否展示测试Test list
            switchTestList.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != PrefsHelper.getBoolean(this, "prefShowTestList", false)) {
                    PrefsHelper.setBoolean(this, "prefShowTestList", isChecked)
                    CategoryLoader.clearData()
                }
            }
            // Turning the test-list switch on or off clears CategoryLoader's data only on a real
            // change, so the categories reload with or without the test list. Restoring the state
            // here hits the guard and clears nothing.
            switchTestList.isChecked = PrefsHelper.getBoolean(this, "prefShowTestList", false)
            // A real change also calls VisibleResourceUtils.changeCategoryVisibility with the new
            // state, so category visibility follows the "prefPaintGroup" preference.
            switchPaintGroup.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != PrefsHelper.getBoolean(this, "prefPaintGroup", false)) {
                    PrefsHelper.setBoolean(this, "prefPaintGroup", isChecked)
                    VisibleResourceUtils.changeCategoryVisibility(this, isChecked)
                }
            }
            switchPaintGroup.isChecked = PrefsHelper.getBoolean(this, "prefPaintGroup", false)
            tvCopyFcmId.setOnClickListener {
                // The FCM token is read from SmartCross when tapped, not when the screen opens, so
                // a token refreshed in the meantime is the one copied.
                ClipboardUtils.copy(
                    SmartCross.getInstance(
                        this
                    ).getFcmToken()
                )
                ToastUtils.show(R.string.copied)
            }
            tvShowVuid.setOnClickListener { DebugUtils.showData(this, "vuid") }

            // 是否开启上报服务器post event
            switchReportEvent.isChecked =
                PrefsHelper.getBoolean(this, "prefEventReportToServer", false)
            // The switch was set from the preference before this listener was attached, so only
            // user taps reach it, and the guard writes only on a real change.
            switchReportEvent.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != PrefsHelper.getBoolean(this, "prefEventReportToServer", false)) {
                    PrefsHelper.setBoolean(this, "prefEventReportToServer", isChecked)
                }
            }

            tvShowUnlockRewardLoadingDialog.setOnClickListener {
                PaintingUnlockRewardLoadingDialogFragment.show(this@DeveloperActivity)
            }
            tvShowHintRewardLoadingDialog.setOnClickListener {
                HintRewardLoadingDialogFragment.show(this@DeveloperActivity)
            }
            tvShowNetworkErrorDialog.setOnClickListener {
                NetworkErrorDialogFragment.show(this@DeveloperActivity)
            }
            tvShowLogOutDialog.setOnClickListener {
                LoginDialogFragment.testLogOutDialog(
                    this@DeveloperActivity
                )
            }
            tvShowLogInOnDifferenceDeviceDialog.setOnClickListener {
                LoginDialogFragment.showLogInOnDifferentDeviceDialog(this)
            }

            // These four rows use setDoubleClickListener rather than a normal click, and each
            // raises one local notification picked by its LocalNotificationId constant.
            findViewById<View>(R.id.tv_new_user_first_painting)
                .setDoubleClickListener { LocalNotificationManager.launchNotification(
                    LocalNotificationId.ID_NEW_USER_FIRST_PAINTING
                ) }
            findViewById<View>(R.id.tv_new_user_second_day_login)
                .setDoubleClickListener { LocalNotificationManager.launchNotification(
                    LocalNotificationId.ID_NEW_USER_SECOND_DAY_LOGIN
                ) }
            findViewById<View>(R.id.tv_discover_exhibition_reward)
                .setDoubleClickListener { LocalNotificationManager.launchNotification(
                    LocalNotificationId.ID_DISCOVER_EXHIBITION_REWARD
                ) }
            findViewById<View>(R.id.tv_bonus_reward)
                .setDoubleClickListener { LocalNotificationManager.launchNotification(
                    LocalNotificationId.ID_BONUS
                ) }
            tvChristmasDiscount2024.setOnClickListener { Christmas2024Activity.setTestDiscountState() }
            CoroutineScope(Job()).launch(Dispatchers.IO) {
            }
        } else {
            // finish() skips all view setup, but the visibility flags below are still set to true
            // on this branch too.
            finish()
        }
        // Both companion flags are set here and nothing shown in this activity sets them back to
        // false.
        activityResumed = true
        activityVisible = true
    }

    /**
     * Every touch is first reported to DetectTouchUtils with the tag "bolts", then passed to the
     * normal dispatch, whose result is returned unchanged, so touch handling on the screen is not
     * affected.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("bolts", event)
        return super.dispatchTouchEvent(event)
    }

    companion object {

        @JvmField
        var activityVisible = false

        @JvmField
        var testEventEnabled = false

        @JvmField
        var cardEventDebug = false

        @JvmField
        var puzzleEventDebug = false

        /**
         * Written only by the fast-finish switch. Other code reads it directly as a static field.
         */
        @JvmField
        var fastFinishEnabled = false

        @JvmField
        var ignoreVipEnabled = false

        @JvmField
        var activityResumed = false

        /**
         * Builds a full message envelope with errorCode, errorMsg and a data object holding
         * trigger conditions, a time window and notification content, then injects it through
         * PushMsgManager as a received message.
         */
        @JvmStatic
        fun sendTestPush(style: Int) {
            val title = "style$style February Blessings Thread\u2728\ud83e\udd8b\ud83d\udc95\u2728"
            val iconUrl = "https://cdn.studio.example/terminal/online/20230131/omHwvx7eUq-pre-finish"
            val imageUrl = "https://cdn.studio.example/push/online/20230131/C8XRoMGVnw-1675154952.png"
            val image6Url = "https://cdn.studio.example/push/online/20230113/PddpPXWsAC-1673607586.png"
            val styleMsg = "{\"data\":{\"content\":{\"notification\":{\"force\":0,\"icon\":\"$iconUrl\",\"img1\":\"$imageUrl\",\"img2\":\"$imageUrl\",\"img3\":\"$imageUrl\",\"img4\":\"$imageUrl\",\"img5\":\"$imageUrl\",\"img6\":\"$image6Url\",\"img7\":\"$imageUrl\",\"remindRing\":0,\"remindShock\":0,\"style\":" +
                    style +
                    ",\"subTitle\":\"Click to meet Your Guardian Angel \ud83d\udc98\nClick to meet Your Guardian Angel \ud83d\udc98\",\"targetInfo\":{\"targetThemeInfo\":{\"themeKey\":\"\"},\"targetType\":103,\"targetValue\":\"" +
                    "Lf_htWWCt6" +
                    "\"},\"title\":\"" +
                    title +
                    "\"}},\"endTime\":\"2030-01-01 00:00:00\",\"groupId\":\"11111111111111111111111111111111\",\"msgType\":1,\"preCondition\":{\"kbActive\":3,\"network\":4},\"pubId\":" +
                    Random().nextInt() +
                    ",\"startTime\":\"2020-01-01 00:00:00\",\"trigCondition\":101,\"trigConditionExtra\":{},\"trigDelay\":0},\"errorCode\":0,\"errorMsg\":\"ok\"}"
            val msg = if (AppConfig.isDebugMode()) {
                "{\"errorCode\":0,\"errorMsg\":\"ok\",\"data\":{\"pubId\":1713446,\"groupId\":\"154aa004a3aea3dfb57745d98278a724\",\"msgType\":1,\"trigCondition\":101,\"trigConditionExtra\":{},\"preCondition\":{\"kbActive\":3,\"network\":4},\"startTime\":\"2021-02-20 06:00:00\",\"endTime\":\"2050-02-21 08:00:00\",\"trigDelay\":0,\"content\":{\"notification\":{\"title\":\"Canyon Scenery!\\u26f0\\ufe0f\",\"subTitle\":\"Hard mode! Start the new puzzle now!\\ud83e\\udde9\",\"icon\":\"https://cdn.studio.example/terminal/online/20230131/omHwvx7eUq-pre-finish\",\"img1\":\"https://cdn.studio.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img2\":null,\"img3\":null,\"img4\":null,\"img5\":null,\"remindShock\":0,\"remindRing\":0,\"force\":0,\"targetInfo\":{\"targetType\":70,\"targetValue\":\"XqrOX8In13\",\"targetThemeInfo\":{\"themeKey\":\"sXXBrXFtlf\"}}}}}}"
            } else {
                styleMsg
            }
            // The message goes under the Bundle key "msg" with the action "action_reg_msg";
            // PushMsgManager decides how to handle it.
            PushMsgManager.onAction("action_reg_msg", Bundle().apply {
                putString("msg", msg)
            })
        }
    }
}
