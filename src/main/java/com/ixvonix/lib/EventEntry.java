/*
 * An immutable pair of strings; both fields are set once in the constructor and never change.
 */
package com.ixvonix.lib;

/** One logged analytics event as EventReportActivity lists it: its name and its parameters. */
public final class EventEntry {
   public final String title;
   public final String extra;

   public EventEntry(String title, String extra) {
      this.title = title;
      this.extra = extra;
   }
}
