/*
 * Holds an advertising id and the limit-tracking flag, both fixed at construction, for subclasses
 * to carry.
 */
package com.ixvonix.lib;

/** An advertising id and whether the user limits ad tracking. */
public abstract class AdIdBase {
    public final String adId;
    public final boolean limitAdTracking;

    public AdIdBase(String adId, boolean limitAdTracking) {
        this.adId = adId;
        this.limitAdTracking = limitAdTracking;
    }
}
