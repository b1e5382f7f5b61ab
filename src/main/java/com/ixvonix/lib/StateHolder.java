/*
 * Two mutable public fields, both null until set; nothing here links the state to the config.
 */
package com.ixvonix.lib;

/** Holds a processing state built from its config. */
public class StateHolder {
    public Object config;
    public ProcessingState state;
}
