/*
 * Starts the card's 180° Y-axis flip, attaches the listener that finishes the reveal, and
 * schedules the face swap at the flip's midpoint. The fragment posts this runnable 1000 ms after
 * its view is created.
 */
package com.norsalix.art.activity.fragment;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.internal.Intrinsics;

public final class CardFlipRunnable implements Runnable {
    public final ConstraintLayout card;
    public final LuckyFlopDialogFragment fragment;
    public final boolean isRewardTask;
    public final PaintingTaskBrief brief;

    public CardFlipRunnable(ConstraintLayout card, LuckyFlopDialogFragment fragment, boolean isRewardTask, PaintingTaskBrief brief) {
        this.card = card;
        this.fragment = fragment;
        this.isRewardTask = isRewardTask;
        this.brief = brief;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // ObjectAnimator's default accelerate-decelerate timing is symmetric, so the card is
        // edge-on at 90° at the 500 ms mark.
        ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(card, View.ROTATION_Y, 0.0f, 180.0f);
        flipAnimator.setDuration(1000L);
        flipAnimator.start();
        // Adding the listener right after start() is still in time: run() executes on the UI
        // thread, and the end callback arrives 1000 ms later.
        flipAnimator.addListener(new CardFlipListener(fragment, isRewardTask, brief));
        Intrinsics.checkNotNullExpressionValue(card, "onViewCreated$lambda$15$lambda$14");
        // Swap the cover halfway through the flip
        card.postDelayed(new CoverSwapRunnable(fragment), flipAnimator.getDuration() / 2);
    }
}
