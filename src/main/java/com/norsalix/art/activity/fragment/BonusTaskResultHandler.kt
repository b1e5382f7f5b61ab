/*
 * Picks one bonus painting task from a paged result and shows it in a BonusTaskDialog, or closes
 * the dialog when no task fits. On success it reads the set of already-shown task ids from
 * preferences, chooses a task, stores its id back, sizes the image for wallpapers, loads the
 * preview with Glide and wires the action button. The stored id set carries over between calls, so
 * each successful pick narrows later choices.
 */
package com.norsalix.art.activity.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.paging.PagedList

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.ixvonix.lib.AnalyticsTracker
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.Resource
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.color.by.numbers.halloween.painting.R

import kotlin.jvm.internal.Lambda

/**
 * Acts as a one-argument function; the constructor captures the dialog, its image and footer
 * views, and an already-loaded bonus list whose displayList is kept out of random picks.
 */
internal class BonusTaskResultHandler(
    private val fragment: BonusTaskDialog,
    private val bonusImage: ShapeableImageView,
    private val rootView: View,
    private val bonusState: Resource<PaintingTaskBriefList>,
    private val footerView: View
) : Lambda<Unit>(1), (Resource<PagedList<PaintingTaskBrief>>) -> Unit {

    override operator fun invoke(result: Resource<PagedList<PaintingTaskBrief>>) = with(result) {
        when {
            isOk() -> {
                if (data.isNullOrEmpty()) {
                    AnalyticsTracker.EventLogger.logEvent(
                        AnalyticsTracker.instance,
                        "Bounes_FailedShow"
                    )
                    fragment.dismissAllowingStateLoss()
                } else {
                    val showIdSet = PrefsHelper.getSet("prefBonusTaskIdSet")

                    // The first three shows follow list order: with 0, 1 or 2 ids stored, the task
                    // at that index is taken, so two stored ids and a two-item list give null.
                    // After that, a random task from index 3 onward is chosen that was neither
                    // shown before nor present in bonusState's displayList. With three or fewer
                    // tasks there is nothing past the fixed slots.
                    val targetTask = if (showIdSet.size < 3) {
                        data.getOrNull(showIdSet.size)
                    } else if (data.size > 3) {
                        data.subList(3, data.size).filter { task ->
                            !showIdSet.contains(task.id) && bonusState.data?.displayList?.find { it.id == task.id } == null
                        }.randomOrNull()
                    } else {
                        null
                    }

                    if (targetTask == null) {
                        // 已经全部显示过了
                        AnalyticsTracker.EventLogger.logEvent(
                            AnalyticsTracker.instance,
                            "Bounes_FailedShow"
                        )
                        fragment.dismissAllowingStateLoss()
                    } else {
                        // The id is saved before the image loads, so the task counts as shown even
                        // if its preview never appears.
                        showIdSet.add(targetTask.id)
                        PrefsHelper.putSet("prefBonusTaskIdSet", showIdSet)
                        // Wallpaper previews get a fixed 220x330 dp box centred in the frame, and
                        // the parent gains 32 dp of top and bottom padding.
                        if (targetTask.isWallPaper) {
                            bonusImage.run {
                                layoutParams = FrameLayout.LayoutParams(
                                    DisplayUtils.dpToPx(220f).toInt(),
                                    DisplayUtils.dpToPx(330f).toInt()
                                ).apply {
                                    gravity = Gravity.CENTER
                                }

                                (bonusImage.parent as ViewGroup).run {
                                    setPadding(
                                        0,
                                        DisplayUtils.dpToPx(32f).toInt(),
                                        0,
                                        DisplayUtils.dpToPx(32f).toInt()
                                    )
                                }
                            }
                        }

                        Glide.with(fragment.requireContext())
                            .load(targetTask.getPreview(false, false))
                            .addListener(BonusImageListener(fragment, footerView))
                            .into(bonusImage)
                        val loadingView = rootView.findViewById<View>(R.id.loading)
                        // The listener is attached only if the layout has tv_button; it gets the
                        // loading view, which may be null, and the chosen task.
                        rootView.findViewById<View>(R.id.tv_button)?.let {
                            it.setOnClickListener(BonusTaskClickListener(fragment, loadingView, targetTask))
                        }
                    }

                }
            }
            // A result that is neither ok nor error, such as loading, changes nothing.
            isError() -> {
                fragment.dismissAllowingStateLoss()
            }
        }
        Unit
    }

}
