/*
 * Carries the application and type id into TypeListViewModel, which NewInstanceFactory could not
 * build alone because it has no no-argument constructor.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the TypeListViewModel of one type. */
public final class TypeListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String typeId;

    public TypeListViewModelFactory(Application application, String typeId) {
        this.application = application;
        this.typeId = typeId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every requested class gets a TypeListViewModel; the unchecked cast is not checked here.
        return (T) new TypeListViewModel(application, typeId);
    }
}
