/*
 * Swaps the card face at the midpoint of the flip. CardFlipRunnable posts it 500 ms into the 1000
 * ms rotation, when the card is edge-on, so ivCover is hidden and ivCoverLoadFinish and
 * ivShadowBorder appear while no face can be seen. CardFlipListener later makes the shadow border
 * shown here blink for rare cards.
 */
package com.norsalix.art.activity.fragment;

import android.view.View;

import com.ixvonix.lib.DialogLuckyFlopLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CoverSwapRunnable implements Runnable {
    public final LuckyFlopDialogFragment fragment;

    public CoverSwapRunnable(LuckyFlopDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every step re-reads the fragment's binding and throws
        // UninitializedPropertyAccessException if it is null.
        DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding = this.fragment.binding;
        if (dialogLuckyFlopLayoutBinding != null) {
            View ivCover = dialogLuckyFlopLayoutBinding.ivCover;
            Intrinsics.checkNotNullExpressionValue(ivCover, "binding.ivCover");
            // GONE rather than INVISIBLE, so the old cover no longer takes up space in the layout.
            ivCover.setVisibility(View.GONE);
            DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding2 = this.fragment.binding;
            if (dialogLuckyFlopLayoutBinding2 != null) {
                View ivCoverLoadFinish = dialogLuckyFlopLayoutBinding2.ivCoverLoadFinish;
                Intrinsics.checkNotNullExpressionValue(ivCoverLoadFinish, "binding.ivCoverLoadFinish");
                ivCoverLoadFinish.setVisibility(View.VISIBLE);
                DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding3 = this.fragment.binding;
                if (dialogLuckyFlopLayoutBinding3 != null) {
                    View ivShadowBorder = dialogLuckyFlopLayoutBinding3.ivShadowBorder;
                    Intrinsics.checkNotNullExpressionValue(ivShadowBorder, "binding.ivShadowBorder");
                    ivShadowBorder.setVisibility(View.VISIBLE);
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
