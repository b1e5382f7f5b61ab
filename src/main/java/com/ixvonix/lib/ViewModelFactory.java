/*
 * One factory class keyed by a number, with each case building one view model from the
 * application. The requested class must be a supertype of it, or cast throws.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** View-model factories, told apart by their number. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int action;

    public ViewModelFactory(Application application, int action) {
        this.application = application;
        this.action = action;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (action) {
            case 1: // DailyCalendarDialog's finished pictures
                return modelClass.cast(new TaskViewModel(application));
            default:
                // Any number without a case throws, so adding a view model means adding a case
                // here.
                throw new IllegalArgumentException("Unknown view model " + modelClass);
        }
    }
}
