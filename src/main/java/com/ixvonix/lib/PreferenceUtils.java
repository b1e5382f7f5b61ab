package com.ixvonix.lib;

/** Another name for PrefsHelper's boolean preferences. */
public final class PreferenceUtils {

    public static boolean getBoolean(String key, boolean defValue) {
        return PrefsHelper.getBoolean(key, defValue);
    }
}
