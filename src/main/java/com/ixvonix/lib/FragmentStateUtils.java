package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import kotlin.comparisons.ComparisonsKt;

/** Fragment state checks, and Kotlin's compareValues under the name the app calls. */
public final class FragmentStateUtils {

    /** Whether the fragment is attached to a live activity, so work on its views may run. */
    public static boolean isAlive(Fragment fragment) {
        return fragment.isAdded() && !fragment.isDetached() && fragment.getActivity() != null
                && !fragment.getActivity().isFinishing();
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
