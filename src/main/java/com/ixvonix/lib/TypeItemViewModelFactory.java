/*
 * Passes the application, item id and type into TypeItemViewModel and returns it for any requested
 * class.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the TypeItemViewModel of one task. */
public final class TypeItemViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String itemId;
    public final int type;

    public TypeItemViewModelFactory(Application application, String itemId, int type) {
        this.application = application;
        this.itemId = itemId;
        this.type = type;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The unchecked cast is not verified here, so a mismatched class fails only where the
        // caller uses the result.
        return (T) new TypeItemViewModel(application, itemId, type);
    }
}
