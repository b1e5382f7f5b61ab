/*
 * Reads the hint and ticket counts from the arguments, where getInt yields 0 for a missing key,
 * and shows them. Claim hands the hints to HintManager and adds the tickets to the stored total.
 * It then tells rewardListener and dismisses. In this code only Claim grants anything.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.color.by.numbers.halloween.painting.R
import com.ixvonix.lib.HintManager
import com.ixvonix.lib.PrefsHelper

/** Shows a sign-in reward of hints and ad-free tickets; Claim gives both and tells the listener. */
class HintRewardDialog : BaseDialogFragment() {
    /**
     * Optional; with none set, Claim still grants the rewards.
     */
    var rewardListener: HintRewardListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_sign_reward, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hints = requireArguments().getInt("hintRewardCount")
        val tickets = requireArguments().getInt("adRewardCount")
        view.requireViewById<TextView>(R.id.tv_hint_count).text = getString(R.string.reward_hints, hints)
        view.requireViewById<TextView>(R.id.tv_ad_count).text = getString(R.string.reward_ad_tickets, tickets)
        view.requireViewById<View>(R.id.tv_claim).setOnClickListener {
            HintManager.addRewardHints(hints)
            addAdTickets(tickets)
            rewardListener?.onRewardClaimed()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** Ad-free tickets: each lets a picture open without watching an ad. */
        const val KEY_AD_TICKETS = "prefAdRewardCount"

        @JvmStatic
        fun addAdTickets(count: Int) {
            // Reads the stored total (0 if never set) and writes total plus count, passing the
            // value before the key. For example, 2 stored plus 3 gives 5. A count of 0 or less
            // writes nothing.
            if (count > 0) PrefsHelper.putInt(PrefsHelper.preferences().getInt(KEY_AD_TICKETS, 0) + count, KEY_AD_TICKETS)
        }
    }
}

/** Tells the task list that a HintRewardDialog's reward was claimed. */
class HintRewardListener(private val finishedCallback: () -> Unit) {
    /**
     * Runs the wrapped callback once per claim.
     */
    fun onRewardClaimed() = finishedCallback()
}
