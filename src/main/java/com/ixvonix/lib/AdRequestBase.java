/*
 * Abstract base that passes an ad identifier and a limit-ad-tracking flag to AdIdBase, then
 * rejects a null adId.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class AdRequestBase extends AdIdBase {
    public AdRequestBase(@NotNull String adId, boolean limitAdTracking) {
        super(adId, limitAdTracking);

        // This check runs after super(adId, limitAdTracking), because Java requires the super call
        // first, so AdIdBase receives a null adId before this line throws.
        Intrinsics.checkNotNullParameter(adId, "adId");
    }
}
