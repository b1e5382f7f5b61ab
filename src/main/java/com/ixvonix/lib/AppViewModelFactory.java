package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Ignores which class is requested and always builds an AppViewModel for the stored
 * application.
 */
public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @NotNull
    public final Application application;

    public AppViewModelFactory(@NotNull Application application) {
        this.application = application;
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The cast is unchecked, so callers must ask for AppViewModel or one of its
        // supertypes.
        return (T) new AppViewModel(application);
    }
}
