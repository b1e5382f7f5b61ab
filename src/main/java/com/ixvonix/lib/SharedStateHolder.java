/*
 * A plain static field that stays null until assigned, with no locking.
 */
package com.ixvonix.lib;

/** Holds the process's one SharedState once SharedInstanceInitializer has made it. */
public final class SharedStateHolder {
    public static SharedState instance;
}
