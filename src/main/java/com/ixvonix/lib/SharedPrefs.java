package com.ixvonix.lib;

/** Another name for PrefsHelper: its callers reach PrefsHelper's static members through it. */
public final class SharedPrefs extends PrefsHelper {
}
