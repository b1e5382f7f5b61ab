/*
 * Holds just the picture id; being Serializable, it fits in a Bundle.
 */
package com.norsalix.art.model

import java.io.Serializable

/** The picture task being painted. */
class PaintingTask : Serializable {
    var id: String = ""
}
