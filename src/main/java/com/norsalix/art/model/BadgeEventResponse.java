/*
 * Wraps one BadgeEventInfo, which the constructor takes as given, null included.
 */
package com.norsalix.art.model;

/** The server's answer for a badge event. */
public final class BadgeEventResponse {
   public BadgeEventInfo badgeEventInfo;

   public BadgeEventResponse(BadgeEventInfo badgeEventInfo) {
      this.badgeEventInfo = badgeEventInfo;
   }
}
