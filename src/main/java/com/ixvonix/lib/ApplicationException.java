/*
 * Exception subtype that only forwards its message to BaseException's constructor.
 */
package com.ixvonix.lib;

public final class ApplicationException extends BaseException {
    public static final long serialVersionUID = 1L;

    public ApplicationException(String str) {
        super(str);
    }
}
