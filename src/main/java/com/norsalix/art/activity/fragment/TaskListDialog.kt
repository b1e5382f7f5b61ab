/*
 * Shows a bottom-anchored dialog with a daily sign-in row and a task list. onCreate builds the
 * sign-in days from a remote-config JSON and marks each one signed, available or locked from the
 * view model's sign record. It also connects the view model's LiveData to the two adapters before
 * asking it to load. onCreateView creates the binding that onViewCreated then uses to size the
 * window and set up the lists, remind switch and close button. A companion helper opens the reward
 * dialog that matches which reward counts are positive.
 */
package com.norsalix.art.activity.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.ixvonix.lib.AnalyticsTracker
import com.ixvonix.lib.ChildClickCallback
import com.ixvonix.lib.DateUtil
import com.ixvonix.lib.CrashReporter
import com.ixvonix.lib.DialogTaskLayoutBinding
import com.ixvonix.lib.ItemClickCallback
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.RemindSwitchListener
import com.ixvonix.lib.ScreenUtils
import com.ixvonix.lib.SignAdapter
import com.ixvonix.lib.TaskAdapter
import com.ixvonix.lib.TaskSignViewModel
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ItemSignInfo
import com.norsalix.art.model.SignStatusEnum
import com.norsalix.art.model.TargetPageEnum
import com.norsalix.art.model.TaskSignConfigInfo
import com.norsalix.art.utils.FirebaseRemoteConfigManager
import com.color.by.numbers.halloween.painting.R

class TaskListDialog : BaseDialogFragment() {

    companion object {

        const val ZERO_INDEX = 0

        /**
         * When both counts are positive, a HintRewardDialog gets both; when only one is, an
         * AdRewardDialog gets that count and isHintReward says which. For example, hint 0 and ad 5
         * give rewardCount 5 and isHintReward false. When neither is positive, nothing opens and
         * finishedCallback is not called from here.
         */
        @JvmStatic
        fun showRewardDialog(
            parentFragment: TaskListDialog,
            hintRewardCount: Int,
            adRewardCount: Int,
            finishedCallback: () -> Unit
        ) {
            if (hintRewardCount > 0 && adRewardCount > 0) {
                HintRewardDialog().apply {
                    arguments = Bundle().also {
                        it.putInt("hintRewardCount", hintRewardCount)
                        it.putInt("adRewardCount", adRewardCount)
                    }
                    isCancelable = false
                    rewardListener = HintRewardListener(finishedCallback)
                    show(parentFragment.childFragmentManager, "rewardDialog")
                }
            } else if (hintRewardCount > 0 || adRewardCount > 0) {
                val rewardCount = if (hintRewardCount > 0) hintRewardCount else adRewardCount
                val isHintReward = hintRewardCount > 0
                AdRewardDialog().apply {
                    arguments = Bundle().also {
                        it.putInt("rewardCount", rewardCount)
                        it.putBoolean("isHintReward", isHintReward)
                    }
                    isCancelable = false
                    rewardListener = AdRewardListener(finishedCallback)
                    show(parentFragment.childFragmentManager, "rewardDialog")
                }
            }
        }
    }

    private val signViewModel: TaskSignViewModel? by lazy {
        ViewModelProvider(this)[TaskSignViewModel::class.java]
    }

    private val signAdapter by lazy {
        SignAdapter().apply {
            itemClickListener = ItemClickCallback(13, this, this@TaskListDialog)
        }
    }

    private val taskAdapter by lazy {
        TaskAdapter().apply {
            childClickViewIds.add(R.id.tv_operator)
            childClickListener = ChildClickCallback(9, this, this@TaskListDialog)
        }
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: DialogTaskLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
        signViewModel?.run {
            signItems.observe(this@TaskListDialog, CallbackObserver {
                signAdapter.setItems(it)
            })
            // Read the sign-in reward config and work out the status of every day
            val configManager = FirebaseRemoteConfigManager.getInstance()
            // Falls back to the default registered under checkin_reward, which must be a String
            // for the cast.
            val signConfigJson = configManager.getString(
                "checkin_reward",
                configManager.defaultValues["checkin_reward"] as String
            )
            var signInfoList: List<ItemSignInfo>? = null
            // A parse failure is reported and leaves the list null, and that null is what gets
            // posted.
            try {
                signInfoList = Gson().fromJson(signConfigJson, TaskSignConfigInfo::class.java)?.signInfoList
            } catch (e: Exception) {
                CrashReporter.recordException(RuntimeException("getTaskSignConfig ${e.message}"))
            }
            signInfoList?.forEach { info ->
                info.ivBgResId = signBgResMap[info.dayIndex] ?: 0
                info.iconResId = if (info.hintCount > 0) {
                    R.drawable.ic_sign_light
                } else {
                    R.drawable.ic_sign_ad
                }
                // Days up to signedCount are signed; the next day is enabled only if the last sign
                // date is before today; later days are disabled. With signedCount 2 and the last
                // sign yesterday, days 1-2 are signed, day 3 is enabled and day 4 onward is
                // disabled. Had day 2 been signed today, day 3 would be disabled too.
                info.status = if (info.dayIndex <= getSignRecord().signedCount) {
                    SignStatusEnum.SIGN_STATUS_SIGNED.value
                } else if (info.dayIndex == getSignRecord().signedCount + 1
                    && getSignRecord().lastSignDate < DateUtil.getToday()
                ) {
                    SignStatusEnum.SIGN_STATUS_ENABLED.value
                } else {
                    SignStatusEnum.SIGN_STATUS_DISABLE.value
                }
            }
            (signInfoData as MutableLiveData<List<ItemSignInfo>?>).postValue(signInfoList)
            // Lets the view model close the dialog by emitting false.
            showDialog.observe(this@TaskListDialog) {
                if (!it) dismissAllowingStateLoss()
            }
            taskItems.observe(this@TaskListDialog, CallbackObserver {
                taskAdapter.setItems(it)
            })
            loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogTaskLayoutBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.run {
            val taskCount: Int
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window grows 80 dp per counted task over a 404 dp base, and tasks aimed at the
            // recommend page count only for pro users. With three tasks, one of them recommend, a
            // non-pro user gets a count of 2 and a height of 404 + 160 = 564 dp. Missing config
            // gives a count of 0 and a height of 404 dp.
            val taskList = FirebaseRemoteConfigManager.getInstance().getTaskListConfig()?.tasks
            taskCount = taskList?.filter {
                it.targetPage != TargetPageEnum.TARGET_PAGE_RECOMMEND.value
                        || PaintingApplication.isPro()
            }?.size ?: 0
            (this.attributes)?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height =
                    ScreenUtils.dpToPx(404f) + ScreenUtils.dpToPx(80f) * taskCount
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.Animation_Design_BottomSheetDialog
            }
        }

        AnalyticsTracker.EventLogger.logEvent(AnalyticsTracker.instance, "TaskList_Page_onCreate")
        with(binding) {
            rvSign.run {
                layoutManager = FlexboxLayoutManager(context)
                adapter = signAdapter
            }
            rvTask.run {
                adapter = taskAdapter
                // The divider uses divider_task_list_10 only if that drawable resolves; otherwise
                // the decoration keeps its default drawable.
                addItemDecoration(DividerItemDecoration(this@TaskListDialog.context, DividerItemDecoration.VERTICAL).apply {
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.divider_task_list_10
                    )?.apply {
                        setDrawable(this)
                    }
                })
            }
            switchRemindMe.run {
                // Starts from the saved remind-me preference, off when never set.
                isChecked = PrefsHelper.getBoolean("prefTaskRemindMeOn", false)
                setOnCheckedChangeListener(RemindSwitchListener())
            }
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

}
