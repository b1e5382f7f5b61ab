/*
 * A mutable map of arbitrary values keyed by string, with no locking of its own.
 */
package com.ixvonix.lib;

import java.util.HashMap;

/** Data the whole process shares (one instance, in SharedStateHolder). */
public final class SharedState {
    public final HashMap<String, Object> data = new HashMap<>();
}
