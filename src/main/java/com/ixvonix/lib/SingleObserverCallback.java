package com.ixvonix.lib;

/** Hears the one result of a piece of background work, or its error. */
public interface SingleObserverCallback<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);
}
