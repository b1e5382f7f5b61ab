/*
 * Holds one lazily resolved value per view model: creation only wraps SharedInstanceInitializer in
 * a Kotlin lazy, so the shared data is fetched on the first access to sharedLazy's value.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {
    @NotNull
    public final Lazy sharedLazy;

    public AppViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "appContext");
        this.sharedLazy = LazyKt.lazy(SharedInstanceInitializer.INSTANCE);
    }
}
