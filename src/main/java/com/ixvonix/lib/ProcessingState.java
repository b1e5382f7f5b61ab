/*
 * An immutable pair, set once in the constructor: a config of any type and a Boolean flag that may
 * be null.
 */
package com.ixvonix.lib;

/** A state made from a config and an optional flag. */
public class ProcessingState {
    public final Object config;
    public final Boolean flag;

    public ProcessingState(Object config, Boolean flag) {
        this.config = config;
        this.flag = flag;
    }
}
