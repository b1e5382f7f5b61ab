/*
 * Defers one of five two-argument calls until get(). type picks the call, and value1 and value2
 * are cast to that call's parameter types only at that point, so a wrong pairing fails with
 * ClassCastException when get() runs, not at construction.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.datasource.DataSource;
import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class DispatchingSupplier implements ObjectSupplier {
    public final int type;
    public final Object value1;
    public final Object value2;

    public DispatchingSupplier(int type, Object obj, Object obj2) {
        this.type = type;
        this.value1 = obj;
        this.value2 = obj2;
    }

    @Override
    public final Object get() {
        // Type 0 builds through InstanceFactory.create from a Class and a registry entry. Types 1
        // to 3 call SimpleBasePlayer static methods with a state plus playback parameters,
        // metadata or track selection parameters. Type 4, or any other value including negatives,
        // takes the default branch.
        switch (this.type) {
            case 0:
                return InstanceFactory.create((Class) this.value1, (FactoryRegistry.Entry) this.value2);
            case 1:
                return SimpleBasePlayer.R((SimpleBasePlayer.State) this.value1, (PlaybackParameters) this.value2);
            case 2:
                return SimpleBasePlayer.h0((SimpleBasePlayer.State) this.value1, (MediaMetadata) this.value2);
            case 3:
                return SimpleBasePlayer.l((SimpleBasePlayer.State) this.value1, (TrackSelectionParameters) this.value2);
            default:
                return DefaultMediaSourceFactory.a.a((DefaultMediaSourceFactory.a) this.value1, (DataSource.Factory) this.value2);
        }
    }
}
