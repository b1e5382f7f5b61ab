/*
 * Turns every analytics call into an entry appended to EventReportActivity's shared list. All the
 * static entry points, here and on EventLogger, end in EventLogger.logEvent, which formats a
 * Bundle's parameters into sorted key=value text and appends the entry while holding the list's
 * lock.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.norsalix.art.activity.EventReportActivity;

import java.util.List;
import java.util.TreeSet;

/**
 * The analytics logger every screen calls. Each event is recorded in EventReportActivity's list:
 * its name as title, its parameters (when a Bundle is given) as extra.
 */
public final class AnalyticsTracker {
   public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
   /**
    * Aliases of one tracker and one logger, so callers may use any of these names.
    */
   public static final AnalyticsTracker instance = INSTANCE;
   public static final EventLogger eventLogger = new EventLogger();
   public static final EventLogger logger = eventLogger;
   public static final EventLogger Companion = eventLogger;
   public static Context appContext;

   public static void logEvent(Object params, String name) {
      EventLogger.logEvent(params, name);
   }

   public static final class EventLogger {

      public static void logEvent(Object params, String name) {
         String extra = null;
         // Any other params, null included, log with no extra.
         if (params instanceof Bundle) {
            Bundle bundle = (Bundle) params;
            StringBuilder text = new StringBuilder();
            // Sorted keys give a stable order: keys b and a with values 2 and 1 give a=1, b=2.
            for (String key : new TreeSet<>(bundle.keySet())) {
               if (text.length() > 0) {
                  text.append(", ");
               }
               text.append(key).append('=').append(bundle.get(key));
            }
            extra = text.toString();
         }
         List<EventEntry> entries = (List<EventEntry>) EventReportActivity.entries.getValue();
         // Locks the list itself, so appends from several threads do not interleave.
         synchronized (entries) {
            entries.add(new EventEntry(name, extra));
         }
      }

      public static void logEventWithParams(Object params, String name) {
         logEvent(params, name);
      }

      public static void logEventTo(Object logger, String name) {
         logEvent(logger, name);
      }

      public static void logScreen(Object logger, String name) {
         logEvent(logger, name);
      }
   }
}
