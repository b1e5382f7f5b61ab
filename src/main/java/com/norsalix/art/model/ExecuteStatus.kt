/*
 * Saved states hold these names, so renaming a constant orphans older saved values.
 */
package com.norsalix.art.model

/** How far a picture has been painted; [ExecuteState.status] holds the name. */
enum class ExecuteStatus {
    None,
    Processing,
    Done
}
