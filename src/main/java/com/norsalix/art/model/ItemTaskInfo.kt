package com.norsalix.art.model

/** A daily task of the task list with today's progress towards its target. */
class ItemTaskInfo(val id: String, val targetPage: Int, val progress: Int, val target: Int = 1)
