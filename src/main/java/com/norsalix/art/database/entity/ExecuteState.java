/*
 * A mutable record whose defaults describe an unpainted picture: empty ids and pieces, status
 * None, and zero count and time.
 */
package com.norsalix.art.database.entity;

/** The saved painting state of one picture (kept by ExecuteStateStore as JSON). */
public class ExecuteState {
    /** The picture's id; its cache directory has this name. */
    public String id = "";
    /** The id of the resource (task brief) the picture belongs to. */
    public String resId = "";
    /** An ExecuteStatus name. */
    public String status = "None";
    public long lastUpdateTime;
    /** The painted pieces, comma separated. */
    public String pieces = "";
    public int pieceCount;
}
