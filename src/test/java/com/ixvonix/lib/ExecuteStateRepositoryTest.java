/*
 * Checks that ExecuteStateRepository.queryByStatus looks only at the newest saved state of each
 * picture, so a picture painted again after being done no longer counts as done.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecuteStateRepositoryTest {

    /**
     * Only id and status are set.
     */
    private static ExecuteState state(String id, ExecuteStatus status) {
        ExecuteState state = new ExecuteState();
        state.id = id;
        state.status = status.name();
        return state;
    }

    @Test
    public void queryByStatusFindsOnlyTheLatestStateOfEachPicture() {
        ExecuteStateStore.save(state("a", ExecuteStatus.Done));
        ExecuteStateStore.save(state("b", ExecuteStatus.Processing));
        ExecuteStateStore.save(state("c", ExecuteStatus.Done));
        // a is painted again: its new state replaces the done one
        ExecuteStateStore.save(state("a", ExecuteStatus.Processing));

        ArrayList<ExecuteState> done = ExecuteStateRepository.queryByStatus(ExecuteStatus.Done);
        // Of a and c, both saved as done, only c still counts, because a's later Processing state
        // hides its earlier one.
        assertEquals(1, done.size());
        assertEquals("c", done.get(0).id);
        // The store holds one row per id, so four saves of three ids leave three rows.
        assertEquals(3, ExecuteStateStore.getAll().size());
    }
}
