/*
 * Keeps the unlocked keys in one string-set preference.
 */
package com.ixvonix.lib;

import java.util.HashSet;

/** The keys of the tasks unlocked through an ad, kept in the preferences. */
public final class UnlockedTaskStore {
    public static final UnlockedTaskStore INSTANCE = new UnlockedTaskStore();
    private static final String KEY = "prefUnlockedTaskKeys";

    /**
     * The whole set is written back on each add, and adding a key already present changes nothing.
     */
    public static void add(String key) {
        HashSet<String> keys = PrefsHelper.getStringSet(KEY);
        keys.add(key);
        PrefsHelper.putStringSet(KEY, keys);
    }
}
