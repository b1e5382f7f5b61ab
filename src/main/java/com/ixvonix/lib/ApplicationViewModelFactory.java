/*
 * Hands the ViewModelProvider one ApplicationViewModel built from the application given at
 * construction.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/** Builds the ApplicationViewModel for the stored application, whichever class is requested. */
public final class ApplicationViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @NotNull
    public final Application application;

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // A null class fails fast with a NullPointerException.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Each call builds a new model; the provider keeps it per owner, so one owner gets one
        // instance.
        return (T) new ApplicationViewModel(this.application);
    }

    public ApplicationViewModelFactory(@NotNull Application application) {
        this.application = application;
    }
}
