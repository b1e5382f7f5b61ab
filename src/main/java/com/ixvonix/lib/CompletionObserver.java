package com.ixvonix.lib;

/** Hears that a piece of background work completed, or its error. */
public interface CompletionObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
