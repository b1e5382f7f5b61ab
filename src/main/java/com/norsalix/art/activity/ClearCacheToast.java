/*
 * Reports the result of cache clearing on the main thread once ClearCacheTask has finished
 * deleting. It formats the settings_clear_cache_message string with the kilobyte total held in the
 * IntRef it shares with ClearCacheTask. It then shows that text as a short toast through
 * ToastHelper, using the activity as the context.
 */
package com.norsalix.art.activity;

import com.color.by.numbers.halloween.painting.R;
import android.view.Gravity;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.ixvonix.lib.ToastHelper;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.norsalix.art.activity.SettingsActivity$clearCache$1$3", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity settingsActivity;
    public final IntRef clearSize;

    public ClearCacheToast(SettingsActivity settingsActivity, IntRef intRef, Continuation<? super ClearCacheToast> continuation) {
        super(2, (Continuation) continuation);
        this.settingsActivity = settingsActivity;
        this.clearSize = intRef;
    }

    // Builds a fresh instance for the given continuation and runs the body at once; the body has
    // no suspension points.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheToast) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object p, @NotNull Continuation<?> completion) {
        // Passes the same activity and the same counter object on, so the new instance reads the
        // total that ClearCacheTask wrote.
        return (Continuation<Unit>) (Continuation) new ClearCacheToast(this.settingsActivity, this.clearSize, (Continuation) completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        ResultKt.throwOnFailure(result);
        // The count is the only format argument. For example, deletions that freed 1 KB and 1 KB
        // give a value of 2.
        String message = this.settingsActivity.getResources().getString(R.string.settings_clear_cache_message, new Object[]{Integer.valueOf(this.clearSize.element)});
        Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026cache_message, clearSize)");
        // Uses a short duration and no special gravity.
        ToastHelper.makeText(this.settingsActivity, message, Toast.LENGTH_SHORT, Gravity.NO_GRAVITY).show();
        return Unit.INSTANCE;
    }
}
