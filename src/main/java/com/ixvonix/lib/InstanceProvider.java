/*
 * A single-method supplier that returns an untyped Object, which the caller must cast.
 */
package com.ixvonix.lib;

/** Supplies an instance on each call. */
public interface InstanceProvider {
    Object get();
}
