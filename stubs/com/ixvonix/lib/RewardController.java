/*
 * Stand-in for the rewarded-video ad behind the app's reward buttons (ad services are not rebuilt
 * here). The "ad" is ready as soon as it is prepared and, when shown, tells the listener whether it
 * paid out: rewarded while adRewards is true, which is the default (as if the user watched to the
 * end, so the callers' x3 and double-reward paths run); a test sets adRewards false for the
 * not-rewarded path. An ad that was not prepared, or was released, or whose screen is not in the
 * foreground, does not reward.
 */
package com.ixvonix.lib;

import android.app.Activity;

public class RewardController {
    public static boolean adRewards = true;

    public interface Listener {
        void onResult(boolean rewarded);
    }

    /** Whether the owning screen is in the foreground. */
    public boolean foreground = true;
    public boolean loaded;
    public Listener listener;

    /** Loads the ad; the listener, which may be null, hears the result of a show without one. */
    public void prepare(Activity activity, Listener listener) {
        this.listener = listener;
        this.loaded = true;
    }

    public void loadAd(Activity activity, Listener listener) {
        prepare(activity, listener);
    }

    /** Shows the ad and reports whether it rewarded to the listener given, else the prepared one. */
    public void show(Activity activity, Listener listener) {
        Listener target = listener != null ? listener : this.listener;
        boolean rewarded = loaded && foreground && adRewards;
        if (target != null) {
            target.onResult(rewarded);
        }
    }

    public void release() {
        loaded = false;
        listener = null;
    }

    public boolean isActive() {
        return foreground;
    }

    public void setActive(boolean active) {
        foreground = active;
    }
}
