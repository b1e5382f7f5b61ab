/*
 * An abstract log destination that is Serializable, so any fields a subclass adds must be
 * serializable too.
 */
package com.ixvonix.lib;

import java.io.Serializable;

/** Where log messages go, by name. */
public abstract class LogSink implements Serializable {

    public abstract void log(String message);

    public abstract void flush();

    public abstract String getName();
}
