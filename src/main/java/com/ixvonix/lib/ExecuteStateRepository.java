/*
 * Filters the states kept by ExecuteStateStore by status. It compares the enum constant's name
 * with the status string stored on each state.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

import java.util.ArrayList;

/** Queries over the states in ExecuteStateStore. */
public final class ExecuteStateRepository {

    /**
     * Reads the whole stored list on every call and returns a new list in stored order, which is
     * empty when nothing matches.
     */
    public static ArrayList<ExecuteState> queryByStatus(ExecuteStatus status) {
        ArrayList<ExecuteState> result = new ArrayList<>();
        for (ExecuteState state : ExecuteStateStore.getAll()) {
            if (status.name().equals(state.status)) {
                result.add(state);
            }
        }
        return result;
    }
}
