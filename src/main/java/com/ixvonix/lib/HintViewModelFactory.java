/*
 * Factory that always returns a HintViewModel built with the stored application, whatever class is
 * requested. The unchecked cast assumes the caller asked for HintViewModel or a supertype.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the HintViewModel for the application. */
public final class HintViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public HintViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HintViewModel(application);
    }
}
