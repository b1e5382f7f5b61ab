/*
 * Receives a pair of type code and value from a single-result stream and, depending on the code,
 * starts observing one of two view models tied to the finished-task activity. Code "0" builds a
 * list view model from the value and observes its data with a list observer; code "1" builds an
 * item view model and observes it with an item observer that also receives the value. Any other
 * code, the subscription and errors do nothing.
 */
package com.ixvonix.lib;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import org.jetbrains.annotations.NotNull;

public final class TaskTypeResultObserver implements SingleObserver<String[]> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final String extra;

    public TaskTypeResultObserver(TaskFinishedWithRecommendListActivity activity, String extra) {
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(String[] typeAndValue) {
        Intrinsics.checkNotNullParameter(typeAndValue, "typeAndValue");
        // Index 1 is read only after the code matches, so codes 0 and 1 need at least two entries,
        // while a one-element array with another code is accepted.
        final String type = typeAndValue[0];
        if (Intrinsics.areEqual(type, "0")) {
            final String value1 = typeAndValue[1];
            activity.getClass();
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            TypeListViewModelFactory factory = new TypeListViewModelFactory(application, value1);
            ((MutableLiveData) new ViewModelProvider(activity, factory).get(TypeListViewModel.class).data.getValue())
                    .observe(activity, new TypeListObserver(0, activity, extra));
        } else if (Intrinsics.areEqual(type, "1")) {
            final String value1 = typeAndValue[1];
            activity.getClass();
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            TypeItemViewModelFactory factory = new TypeItemViewModelFactory(application, value1, 1);
            // This branch gets its provider from the activity's ViewModelStore, the other from the
            // activity itself; both observe with the activity as lifecycle owner, so observation
            // follows the activity's lifecycle.
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ((MutableLiveData) new ViewModelProvider(viewModelStore, factory).get(TypeItemViewModel.class).data.getValue())
                    .observe(activity, new TypeItemObserver(activity, value1, extra));
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
