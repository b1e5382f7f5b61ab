package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {
    @NotNull
    public final Lazy sharedLazy;

    public AppViewModel(@NotNull Application application) {
        super(application);
        NullCheckKt.checkParameter(application, "appContext");
        // Wraps SharedInstanceInitializer, which returns the data of one process-wide SharedState.
        this.sharedLazy = LazyFactory.create(SharedInstanceInitializer.INSTANCE);
    }
}
