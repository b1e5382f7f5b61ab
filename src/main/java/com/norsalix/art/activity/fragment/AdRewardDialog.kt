/*
 * One layout shows either kind of reward. The arguments "rewardCount" and "isHintReward" decide
 * which count view shows the text and which is hidden. Claim credits hints through HintManager or
 * tickets through HintRewardDialog, tells rewardListener, then closes the dialog.
 */
package com.norsalix.art.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.color.by.numbers.halloween.painting.R
import com.ixvonix.lib.HintManager

/** Shows a sign-in reward of one kind (hints or ad-free tickets); Claim gives it. */
class AdRewardDialog : BaseDialogFragment() {
    var rewardListener: AdRewardListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built.
        initDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_sign_reward, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments throw. An absent count reads 0 and an absent flag reads false, which
        // shows ad tickets.
        val count = requireArguments().getInt("rewardCount")
        val isHintReward = requireArguments().getBoolean("isHintReward")
        val shown = view.requireViewById<TextView>(if (isHintReward) R.id.tv_hint_count else R.id.tv_ad_count)
        shown.text = getString(if (isHintReward) R.string.reward_hints else R.string.reward_ad_tickets, count)
        view.requireViewById<View>(if (isHintReward) R.id.tv_ad_count else R.id.tv_hint_count).visibility = View.GONE
        view.requireViewById<View>(R.id.tv_claim).setOnClickListener {
            // Credits the same count that was shown, so the reward matches the text.
            if (isHintReward) HintManager.addRewardHints(count) else HintRewardDialog.addAdTickets(count)
            rewardListener?.onRewardClaimed()
            // Allowing state loss means a click that lands after the state is saved still closes
            // the dialog.
            dismissAllowingStateLoss()
        }
    }
}

/** Tells the task list that an AdRewardDialog's reward was claimed. */
class AdRewardListener(private val finishedCallback: () -> Unit) {
    /**
     * Runs the callback given to the constructor on the thread of the claim click.
     */
    fun onRewardClaimed() = finishedCallback()
}
