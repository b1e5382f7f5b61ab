package com.norsalix.art.model

/** The "checkin_reward" remote config: one entry per sign-in day. */
class TaskSignConfigInfo(val signInfoList: List<ItemSignInfo>? = null)
