package com.ixvonix.lib;

/** A kind of ad. */
public interface AdType {
}
