/*
 * Combines four conditions: added, not detached, an activity present, and that activity not
 * finishing. Any single failure makes the result false.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/** Fragment state checks. */
public final class FragmentStateUtils {

    /** Whether the fragment is attached to a live activity, so work on its views may run. */
    public static boolean isAlive(Fragment fragment) {
        return fragment.isAdded() && !fragment.isDetached() && fragment.getActivity() != null
                && !fragment.getActivity().isFinishing();
    }
}
