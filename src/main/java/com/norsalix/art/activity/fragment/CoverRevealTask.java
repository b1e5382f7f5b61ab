/*
 * A no-argument function that, when invoked, posts CoverRevealRunnable for the fragment onto the
 * finished-cover image view with a 300 ms delay, then returns Unit.
 */
package com.norsalix.art.activity.fragment;

import android.view.View;

import com.ixvonix.lib.CoverRevealRunnable;
import com.ixvonix.lib.DialogLuckyFlopLayoutBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CoverRevealTask extends Lambda<Unit> implements Function0<Unit> {
    public final LuckyFlopDialogFragment $tmp0;

    public CoverRevealTask(LuckyFlopDialogFragment fragment) {
        super(0);
        $tmp0 = fragment;
    }

    @Override // com.ixvonix.lib.Function0
    public final Unit invoke() {
        // If the fragment's binding is null, this throws UninitializedPropertyAccessException
        // before anything is posted. Otherwise the runnable goes into ivCoverLoadFinish's queue,
        // so the delay is measured on that view.
        DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding = $tmp0.binding;
        if (dialogLuckyFlopLayoutBinding != null) {
            View imageView = dialogLuckyFlopLayoutBinding.ivCoverLoadFinish;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCoverLoadFinish");
            imageView.postDelayed(new CoverRevealRunnable($tmp0), 300L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
