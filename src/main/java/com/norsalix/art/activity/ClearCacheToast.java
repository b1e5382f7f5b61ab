package com.norsalix.art.activity;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.Continuation2;
import com.ixvonix.lib.CoroutineScope;
import com.ixvonix.lib.CoroutineSingletons;
import com.ixvonix.lib.DebugMetadata;
import com.ixvonix.lib.Function2;
import com.ixvonix.lib.IntRef;
import com.ixvonix.lib.NullCheckKt;
import com.ixvonix.lib.ResultUtils;
import com.ixvonix.lib.SuspendLambda;
import com.ixvonix.lib.ToastHelper;
import com.ixvonix.lib.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs on the main dispatcher and shows how many kilobytes were cleared, read from the counter
 * ClearCacheTask filled.
 */
@DebugMetadata(c = "com.norsalix.art.activity.SettingsActivity$clearCache$1$3", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheToast extends SuspendLambda implements Function2 {
    public final SettingsActivity settingsActivity;
    public final IntRef clearSize;

    public ClearCacheToast(SettingsActivity settingsActivity, IntRef intRef, Continuation2<? super ClearCacheToast> continuation) {
        super(2, (Continuation2) continuation);
        this.settingsActivity = settingsActivity;
        this.clearSize = intRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheToast) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(@Nullable Object p, @NotNull Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ClearCacheToast(this.settingsActivity, this.clearSize, (Continuation2) completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object p) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(p);
        int i = ToastHelper.DURATION;
        // The count is already in kilobytes, truncated per deleted entry.
        String message = this.settingsActivity.getResources().getString(R.string.settings_clear_cache_message, new Object[]{Integer.valueOf(this.clearSize.element)});
        NullCheckKt.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026cache_message, clearSize)");
        ToastHelper.INSTANCE.makeText(this.settingsActivity, message, 0, 0).show();
        return Unit.INSTANCE;
    }
}
