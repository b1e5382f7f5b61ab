package com.ixvonix.lib;

/** A subscription handed to an observer when work starts. */
public interface Disposable {
}
