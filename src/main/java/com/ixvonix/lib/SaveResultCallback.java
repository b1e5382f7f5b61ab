package com.ixvonix.lib;

/** Told whether a task was saved. */
public interface SaveResultCallback extends ResultCallback<Boolean> {
}
