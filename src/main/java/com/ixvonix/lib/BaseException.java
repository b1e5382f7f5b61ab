/*
 * Carries only a message up to Exception; subclasses give it their own meaning.
 */
package com.ixvonix.lib;

/** The base of the app's own checked exceptions. */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
