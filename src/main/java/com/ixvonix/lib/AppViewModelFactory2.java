package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AppViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {
    @NotNull
    public final Application application;

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new ApplicationViewModel(this.application);
    }

    public AppViewModelFactory2(@NotNull Application application) {
        this.application = application;
    }
}
