package com.norsalix.art.model

/** A push message the test screens send. */
class PushMsgItem(var id: Int = 0, var title: String? = null, var content: String? = null)
