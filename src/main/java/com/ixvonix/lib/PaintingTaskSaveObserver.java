/*
 * Observes a single Boolean result from saving a painting task, posts a Resource to the view
 * model's taskResource, then tells the optional callback. The subscription is stored on the view
 * model as saveSubscription. A Resource given at construction is posted as is on both success and
 * error; without one, a success or error Resource is built around the view model's current task.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.model.PaintingTask;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PaintingTaskSaveObserver implements SingleObserver {
    public final PaintingTaskViewModel viewModel;
    public final Resource<PaintingTask> resource;
    public final ResultCallback<Boolean> callback;

    public PaintingTaskSaveObserver(PaintingTaskViewModel viewModel, Resource resource, SaveResultCallback callback) {
        this.viewModel = viewModel;
        this.resource = resource;
        this.callback = callback;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Log.e("PaintingTaskResource", "saveTaskTaskResourceStatusSync, onError", e);
        Resource<PaintingTask> resource = this.resource;
        // Without a prepared resource, the error Resource carries the task and the throwable's
        // message, which may be null.
        if (resource == null) {
            String message = e.getMessage();
            resource = Resource.Companion.error(this.viewModel.task, message);
        }
        this.viewModel.taskResource.setValue(resource);
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        this.viewModel.saveSubscription = d;
    }

    @Override
    public final void onSuccess(Object result) {
        // Unboxing assumes a non-null Boolean; the saved flag only reaches the callback and does
        // not change which Resource is posted.
        boolean saved = ((Boolean) result).booleanValue();
        this.viewModel.taskResource.setValue(this.resource == null ? Resource.Companion.success(this.viewModel.task) : this.resource);
        if (callback != null) {
            callback.onResult(Boolean.valueOf(saved));
        }
    }
}
