/*
 * Reacts to a finished unlock on a module detail screen: onComplete keeps the brief on the
 * activity, posts a type_unlock_task notice through SharedPrefsNotifier and logs an analytics
 * event naming the card and theme.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UnlockTaskObserver implements CompletableObserver {
    public final ModuleDetailActivity activity;
    public final PaintingTaskBrief brief;

    public UnlockTaskObserver(ModuleDetailActivity activity, PaintingTaskBrief brief) {
        this.activity = activity;
        this.brief = brief;
    }

    @Override
    public final void onComplete() {
        // unlockingTask is set before the notice is posted, so whatever the notice triggers can
        // already read it.
        activity.unlockingTask = brief;
        SharedPrefsNotifier.INSTANCE.getClass();
        SharedPrefsNotifier.post(activity, "type_unlock_task");
        // If the intent lacks this extra, getStringExtra returns null and themeName is logged as
        // null.
        String themeId = activity.getIntent().getStringExtra("extra_module_theme_id");
        Bundle bundle = new Bundle();
        bundle.putString("cardName", brief.getId());
        bundle.putString("themeName", themeId);
        AnalyticsTracker.EventLogger.logEvent(bundle, "Explorer_ImagePurchase_onCreate");
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
    }
}
