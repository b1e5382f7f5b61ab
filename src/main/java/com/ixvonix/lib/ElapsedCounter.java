/*
 * Decoder input buffer, built with argument 1, holding a public elapsed time.
 */
package com.ixvonix.lib;

public final class ElapsedCounter extends DecoderInputBuffer {
    public long elapsedTime;

    public ElapsedCounter() {
        super(1);
    }
}
