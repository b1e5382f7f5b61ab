/*
 * Keeps a growing list of crash records in the preferences, as Gson JSON under one key. Recording
 * reads the whole list, appends the new record and writes the whole list back. Both methods are
 * synchronized on the class, so two recordings in this process do not interleave their read and
 * write.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsalix.art.PaintingApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the app's crashes and caught exceptions as a JSON list
 * in the preferences, oldest first, where the crash list screen reads them back.
 */
public final class CrashReporter {
   public static final String KEY = "prefCrashRecords";

   public static void recordException(Throwable e) {
      // Uses the application instance as context, for callers that have none.
      recordException(PaintingApplication.instance, e);
   }

   public static synchronized void recordException(Context context, Throwable e) {
      List<Crash> crashes = getCrashes(context);
      crashes.add(new Crash(System.currentTimeMillis(), e.toString(), Log.getStackTraceString(e)));
      PrefsHelper.preferences(context).edit().putString(KEY, new Gson().toJson(crashes)).apply();
   }

   public static synchronized List<Crash> getCrashes(Context context) {
      String json = PrefsHelper.preferences(context).getString(KEY, null);
      // A missing key, or JSON that parses to null, yields a new empty mutable list, so
      // recordException can always append.
      List<Crash> crashes = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Crash>>() { }.getType());
      return crashes == null ? new ArrayList<>() : crashes;
   }

   /** One recorded crash: when, what (class and message) and where (stack trace). */
   public static final class Crash {
      public final long time;
      public final String title;
      public final String stackTrace;

      public Crash(long time, String title, String stackTrace) {
         this.time = time;
         this.title = title;
         this.stackTrace = stackTrace;
      }
   }
}
