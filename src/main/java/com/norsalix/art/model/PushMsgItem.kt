package com.norsalix.art.model

/** A push message the test screens send. */
class PushMsgItem(var id: Int = 0, var title: String? = null, var content: String? = null) {

    /** The compiled call with defaults (as Java code makes it): each set bit of [defaults] takes that default. */
    constructor(id: Int, title: String?, content: String?, defaults: Int, marker: Any?) : this(
        if (defaults and 1 != 0) 0 else id,
        if (defaults and 2 != 0) null else title,
        if (defaults and 4 != 0) null else content
    )
}
