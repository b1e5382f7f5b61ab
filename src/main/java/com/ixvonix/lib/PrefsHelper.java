/*
 * Wraps one private preferences file, named after the package plus "_preferences", with static get
 * and put helpers. Most helpers come in two forms: one takes a Context, and the other reaches the
 * file through PaintingApplication.instance. Several names, such as getPrefs, saveInt, getSet and
 * putSet, only forward to another helper. Every write uses apply, so readers see it at once and it
 * reaches disk later.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsalix.art.PaintingApplication;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's preferences: its default SharedPreferences, reached through the Context a caller
 * hands in or else through PaintingApplication.instance.
 */
public final class PrefsHelper {

   public static SharedPreferences preferences(Context context) {
      // Every overload ends here, so all helpers share this one file; MODE_PRIVATE keeps it to
      // this app.
      return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
   }

   public static SharedPreferences preferences() {
      return preferences(PaintingApplication.instance);
   }

   public static SharedPreferences getPrefs() {
      return preferences();
   }

   public static boolean getBoolean(Context context, String key, boolean defValue) {
      return preferences(context).getBoolean(key, defValue);
   }

   public static boolean getBoolean(String key, boolean defValue) {
      return preferences().getBoolean(key, defValue);
   }

   public static boolean getBooleanPref(String key, boolean defValue) {
      return getBoolean(key, defValue);
   }

   public static void putBoolean(Context context, String key, boolean value) {
      preferences(context).edit().putBoolean(key, value).apply();
   }

   public static void putBoolean(String key, boolean value) {
      // Same as the Context form, using the application instance.
      putBoolean(PaintingApplication.instance, key, value);
   }

   public static void setBoolean(Context context, String key, boolean value) {
      putBoolean(context, key, value);
   }

   public static void setBooleanPref(String key, boolean value) {
      putBoolean(key, value);
   }

   /**
    * Argument order here is default before key, unlike getBoolean. For example, getInt(context, 3,
    * key) returns 3 until the key is written.
    */
   public static int getInt(Context context, int defValue, String key) {
      return preferences(context).getInt(key, defValue);
   }

   /**
    * Value comes before key here too, matching getInt rather than putLong.
    */
   public static void putInt(int value, String key) {
      preferences().edit().putInt(key, value).apply();
   }

   public static void saveInt(int value, String key) {
      putInt(value, key);
   }

   public static void putLong(Context context, String key, long value) {
      preferences(context).edit().putLong(key, value).apply();
   }

   public static void putLong(String key, long value) {
      putLong(PaintingApplication.instance, key, value);
   }

   /** Null when the key was never stored. */
   public static String getString(Context context, String key) {
      return preferences(context).getString(key, null);
   }

   public static String getStringPref(String key) {
      return getString(PaintingApplication.instance, key);
   }

   public static void setStringPref(String key, String value) {
      preferences().edit().putString(key, value).apply();
   }

   /** A copy the caller may change; empty when the key was never stored. */
   public static HashSet<String> getStringSet(String key) {
      // The set the preferences return must not be changed, so callers get a fresh HashSet they
      // may change.
      return new HashSet<>(preferences().getStringSet(key, Collections.emptySet()));
   }

   public static HashSet<String> getSet(String key) {
      return getStringSet(key);
   }

   public static void putStringSet(String key, Set<String> value) {
      // Stores a copy, so later changes to the caller's set are not written through.
      preferences().edit().putStringSet(key, new HashSet<>(value)).apply();
   }

   public static void putSet(String key, Set<String> value) {
      putStringSet(key, value);
   }

   /** Drops the stored value, so the next read gets its default again. */
   public static void remove(Context context, int defValue, String key) {
      preferences(context).edit().remove(key).apply();
   }

   /**
    * The preferences hold listeners only weakly, so the caller must keep its own reference to keep
    * receiving changes.
    */
   public static void registerListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
      preferences(context).registerOnSharedPreferenceChangeListener(listener);
   }

   /**
    * Needs the same listener object that was registered; another instance removes nothing.
    */
   public static void unregisterListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
      preferences(context).unregisterOnSharedPreferenceChangeListener(listener);
   }
}
