/*
 * A no-argument function that, when invoked, posts CoverHideRunnable for the fragment onto the
 * finished-cover image view to run 300 ms later, then returns Unit.
 */
package com.norsalix.art.activity.fragment;

import android.view.View;

import com.ixvonix.lib.CoverHideRunnable;
import com.ixvonix.lib.DialogLuckyFlopLayoutBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CoverHideTask extends Lambda<Unit> implements Function0<Unit> {
    public final LuckyFlopDialogFragment $tmp0;

    public CoverHideTask(LuckyFlopDialogFragment fragment) {
        super(0);
        $tmp0 = fragment;
    }

    @Override // com.ixvonix.lib.Function0
    public final Unit invoke() {
        // Throws UninitializedPropertyAccessException if the fragment's binding is not set. A view
        // that is not yet attached keeps the posted runnable until it is attached, and the 300 ms
        // delay is counted from the post.
        DialogLuckyFlopLayoutBinding dialogLuckyFlopLayoutBinding = $tmp0.binding;
        if (dialogLuckyFlopLayoutBinding != null) {
            View imageView = dialogLuckyFlopLayoutBinding.ivCoverLoadFinish;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCoverLoadFinish");
            imageView.postDelayed(new CoverHideRunnable($tmp0), 300L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
