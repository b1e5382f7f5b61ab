/*
 * Finishes revealing the lucky-flop card when the card's flip animation ends. It shows the close
 * button, the texts and the loading card, marks rare cards and reward tasks, records reward ids,
 * logs analytics and starts background work for the card. CardFlipRunnable creates one listener
 * per flip and attaches it to the rotation animator, so onAnimationEnd runs on the UI thread about
 * 1000 ms after the flip starts. Everything it reads comes from the fragment: the binding built in
 * onCreateView, the imageLoaded flag set by the image-load callback, and the lazily resolved view
 * model.
 */
package com.norsalix.art.activity.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelKt;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.AnalyticsTracker;
import com.ixvonix.lib.BriefTask;
import com.ixvonix.lib.DialogLuckyFlopLayoutBinding;
import com.ixvonix.lib.EmptyAnimationListener;
import com.ixvonix.lib.MarkRewardTaskAction;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.RewardViewModel;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;

/**
 * Holds only the values captured when the flip was scheduled and keeps no state between callbacks.
 */
public final class CardFlipListener implements Animator.AnimatorListener {
    /**
     * Dialog whose binding, imageLoaded flag and viewModel are read when the flip ends.
     */
    public final LuckyFlopDialogFragment fragment;
    /**
     * True when the dialog was opened for a reward task. It shows the bonus, the reward tag and
     * the rare tip even when the card is not rare.
     */
    public final boolean isRewardTask;
    /**
     * Card being revealed, or null when the arguments held no PaintingTaskBrief. Every use checks
     * for null first.
     */
    public final PaintingTaskBrief brief;

    public CardFlipListener(LuckyFlopDialogFragment fragment, boolean isRewardTask, PaintingTaskBrief brief) {
        this.fragment = fragment;
        this.isRewardTask = isRewardTask;
        this.brief = brief;
    }

    /**
     * Only the end callback does work; start, cancel and repeat just check their argument.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * Animator calls onAnimationEnd after onAnimationCancel, so a cancelled flip still runs the
     * full reveal below.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * Each step re-reads fragment.binding and throws UninitializedPropertyAccessException if it is
     * null. Trace for a reward task with an ordinary card: the rare tip and tag are shown, the tag
     * image becomes reward_tag, the bonus is shown, the tip is hidden, the id is recorded, and the
     * ordinary-card event is logged.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding = this.fragment.binding;
        if (dialogLuckyFlopLayoutBinding != null) {
            // Stays visible if the image load is still pending or has failed. The fragment's
            // onResourceReady hides it later if the load finishes after the flip.
            View loadingView = dialogLuckyFlopLayoutBinding.loadingView;
            Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingView");
            // The loading card is shown only if the preview has not arrived yet.
            loadingView.setVisibility(!this.fragment.imageLoaded ? View.VISIBLE : View.GONE);
            DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding2 = this.fragment.binding;
            if (dialogLuckyFlopLayoutBinding2 != null) {
                View ivClose = dialogLuckyFlopLayoutBinding2.ivClose;
                Intrinsics.checkNotNullExpressionValue(ivClose, "binding.ivClose");
                ivClose.setVisibility(View.VISIBLE);
                DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding3 = this.fragment.binding;
                if (dialogLuckyFlopLayoutBinding3 != null) {
                    Group gpText = dialogLuckyFlopLayoutBinding3.gpText;
                    Intrinsics.checkNotNullExpressionValue(gpText, "binding.gpText");
                    gpText.setVisibility(View.VISIBLE);
                    // Rare cards and reward tasks share the rare tip and tag, so a reward task
                    // shows them even when brief is null or not rare.
                    if ((brief != null && brief.isRare()) || this.isRewardTask) {
                        DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding4 = this.fragment.binding;
                        if (dialogLuckyFlopLayoutBinding4 != null) {
                            View tvRareTip = dialogLuckyFlopLayoutBinding4.tvRareTip;
                            Intrinsics.checkNotNullExpressionValue(tvRareTip, "binding.tvRareTip");
                            tvRareTip.setVisibility(View.VISIBLE);
                            DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding5 = this.fragment.binding;
                            if (dialogLuckyFlopLayoutBinding5 != null) {
                                View ivRareTag = dialogLuckyFlopLayoutBinding5.ivRareTag;
                                Intrinsics.checkNotNullExpressionValue(ivRareTag, "binding.ivRareTag");
                                ivRareTag.setVisibility(View.VISIBLE);
                                // Extras for reward tasks only: the bonus animation, the reward
                                // tag image in place of the rare one, and the record of the reward
                                // id.
                                if (this.isRewardTask) {
                                    DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding6 = this.fragment.binding;
                                    if (dialogLuckyFlopLayoutBinding6 != null) {
                                        View ivBonus = dialogLuckyFlopLayoutBinding6.ivBonus;
                                        Intrinsics.checkNotNullExpressionValue(ivBonus, "binding.ivBonus");
                                        ivBonus.setVisibility(View.VISIBLE);
                                        DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding7 = this.fragment.binding;
                                        if (dialogLuckyFlopLayoutBinding7 != null) {
                                            View tvTip = dialogLuckyFlopLayoutBinding7.tvTip;
                                            Intrinsics.checkNotNullExpressionValue(tvTip, "binding.tvTip");
                                            // The tip keeps its layout space, so
                                            // the surrounding views do not move.
                                            tvTip.setVisibility(View.INVISIBLE);
                                            DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding8 = this.fragment.binding;
                                            if (dialogLuckyFlopLayoutBinding8 != null) {
                                                dialogLuckyFlopLayoutBinding8.ivRareTag.setImageResource(R.drawable.reward_tag);
                                                // The id is recorded only when a view model is
                                                // found. The lookup yields null when the dialog has
                                                // no parent fragment.
                                                RewardViewModel rewardViewModel = (RewardViewModel) this.fragment.viewModel.getValue();
                                                if (rewardViewModel != null) {
                                                    String id = brief != null ? brief.getId() : null;
                                                    // A null or blank id is not stored. Otherwise the id
                                                    // is added to the set under prefRewardTaskIds and
                                                    // the set is written back; an id already present
                                                    // leaves the set unchanged.
                                                    if (id != null && !StringsKt.isBlank(id)) {
                                                        HashSet stringSet = PrefsHelper.getStringSet("prefRewardTaskIds");
                                                        stringSet.add(id);
                                                        PrefsHelper.putStringSet("prefRewardTaskIds", stringSet);
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Runs for every card, not only for reward tasks, whenever the view model
                    // exists. The lazy lookup is computed on its first getValue and then reused.
                    RewardViewModel rewardViewModel = (RewardViewModel) this.fragment.viewModel.getValue();
                    if (rewardViewModel != null) {
                        String id = brief != null ? brief.getId() : null;
                        if (id == null) {
                            // A missing brief is passed on as an empty id rather than as null.
                            id = "";
                        }
                        // Launched in the view model's scope, so it outlives this callback and is
                        // cancelled together with that scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(rewardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new MarkRewardTaskAction(rewardViewModel, id, null));
                    }
                    // The analytics event depends only on rarity. A reward task with an ordinary
                    // card logs the ordinary-card event, and a null brief logs it with a null
                    // cardName.
                    if (this.brief == null || !this.brief.isRare()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cardName", brief != null ? brief.getId() : null);
                        AnalyticsTracker.EventLogger.logEventWithParams(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                    } else {
                        // Let the shadow border blink for a rare card
                        Animation animation = new AlphaAnimation(1.0F, 0.3F);
                        // A repeat count of 3 means 4 passes. In REVERSE mode alpha goes
                        // 1→0.3→1→0.3→1, which takes 4000 ms and ends fully opaque.
                        animation.setRepeatCount(3);
                        animation.setRepeatMode(Animation.REVERSE);
                        animation.setDuration(1000L);
                        animation.setAnimationListener(new EmptyAnimationListener());
                        DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding9 = this.fragment.binding;
                        if (dialogLuckyFlopLayoutBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // CoverSwapRunnable made ivShadowBorder visible halfway through the flip,
                        // so the border is already on screen when the blink starts.
                        dialogLuckyFlopLayoutBinding9.ivShadowBorder.startAnimation(animation);
                        Bundle bundle = new Bundle();
                        // `brief` is non-null here because the branch above excluded null.
                        bundle.putString("cardName", this.brief.getId());
                        AnalyticsTracker.EventLogger.logEventWithParams(bundle, "Discover_Flop_Result_RareCard_onCreate");
                    }
                    // BriefTask is called on the io scheduler and its value is delivered on the
                    // main thread, where nothing uses it. No work starts when brief is null.
                    if (brief != null) {
                        BriefTask briefTask = new BriefTask(brief, 14);
                        Single single = Single.fromCallable(briefTask).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        single.observeOn(scheduler).subscribe();
                    }
                    // All visible changes are done at this point. The throws below are reached
                    // only when binding is null at one of the first three reads.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
