/*
 * Builds the daily picture list by reading daily_tasks.json from the assets with Gson. It then
 * copies the status and last update time of each stored ExecuteState onto the task with the same
 * id. A read error is recorded and leaves the list empty, and tasks with no state keep the values
 * from the file.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The daily pictures, one a day keyed by its date (assets/daily_tasks.json, the stand-in for the
 * picture server), with each one's painting status from ExecuteStateStore.
 */
public final class DailyTaskRepository {

    public static ArrayList<PaintingTaskBrief> load(Context context) {
        ArrayList<PaintingTaskBrief> tasks = new ArrayList<>();
        try (Reader reader = new InputStreamReader(context.getAssets().open("daily_tasks.json"), StandardCharsets.UTF_8)) {
            List<PaintingTaskBrief> read = new Gson().fromJson(reader, new TypeToken<List<PaintingTaskBrief>>() { }.getType());
            tasks.addAll(read);
        } catch (IOException e) {
            CrashReporter.recordException(e);
        }
        List<ExecuteState> states = ExecuteStateStore.getAll();
        for (PaintingTaskBrief task : tasks) {
            for (ExecuteState state : states) {
                // Every task is checked against every state, so the work grows as tasks × states.
                // When two states share an id, the later one in the list wins.
                if (task.getId().equals(state.resId)) {
                    task.setExecuteStatus(ExecuteStatus.valueOf(state.status));
                    task.setLastUpdateTime(state.lastUpdateTime);
                }
            }
        }
        return tasks;
    }
}
