/*
 * Events live in one process-wide static map keyed by id, which nothing here fills. init guards
 * the picture list before use.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A badge event: its pictures, with the events already loaded cached by id. */
public final class BadgeEventInfo {
   /**
    * Mutable and unsynchronized; entries stay until removed.
    */
   public static final HashMap<String, BadgeEventInfo> badgeInfoMap = new HashMap<>();

   public String id;
   public List<PaintingTaskBrief> resList;

   public BadgeEventInfo(String id, List<PaintingTaskBrief> resList) {
      this.id = id;
      this.resList = resList;
   }

   /**
    * Null for an id never stored.
    */
   public static BadgeEventInfo getEvent(String id) {
      return badgeInfoMap.get(id);
   }

   /** Readies a parsed event for the cache: an event sent without pictures gets an empty list. */
   public void init() {
      if (resList == null) {
         resList = new ArrayList<>();
      }
   }
}
