/*
 * Both fields default to empty, so a missing field parses as empty.
 */
package com.norsalix.art.model

/** A news post (read with Gson); [referenceKey] names what the post links to. */
class NewsInfo {
    var id: String = ""
    var referenceKey: String = ""
}
