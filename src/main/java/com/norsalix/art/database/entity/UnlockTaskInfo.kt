package com.norsalix.art.database.entity

/** A task unlocked in a card event. */
class UnlockTaskInfo(val taskId: String, val eventId: String)
