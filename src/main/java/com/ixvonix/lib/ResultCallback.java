/*
 * A two-way callback: a value goes to onResult and an error goes to onFailure.
 */
package com.ixvonix.lib;

/** Told the result of an operation, or why it failed. */
public interface ResultCallback<T> {
    void onResult(T result);

    void onFailure(Throwable e);
}
