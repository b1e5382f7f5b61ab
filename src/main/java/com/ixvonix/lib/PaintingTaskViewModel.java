/*
 * Holds the task being painted and live data that wraps its result as a resource. It also keeps
 * the RxJava subscription of the latest save, which the owner can dispose.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.model.PaintingTask;
import io.reactivex.rxjava3.disposables.Disposable;

/** The task being painted and the state of its saving. */
public class PaintingTaskViewModel extends ViewModel {
    public final MutableLiveData<Resource<PaintingTask>> taskResource = new MutableLiveData<>();
    public PaintingTask task;
    /** The subscription of the latest save. */
    public Disposable saveSubscription;
}
