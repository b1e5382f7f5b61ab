/*
 * displayList starts as an empty mutable list that callers may add to.
 */
package com.norsalix.art.model

/** A page of task briefs as shown (read with Gson). */
class PaintingTaskBriefList {
    var displayList: MutableList<PaintingTaskBrief> = ArrayList()
}
