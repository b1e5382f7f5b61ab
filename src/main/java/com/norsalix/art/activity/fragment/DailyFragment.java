/*
 * Keeps one list of daily tasks, refilled from DailyTaskRepository on create and again on every
 * resume, then published through dailyData as a success Resource. The same list object is handed
 * out by getTasks and carried in the LiveData, so observers and callers see each refill in place.
 * A pick goes through taskOpener, which a host may replace.
 */
package com.norsalix.art.activity.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixvonix.lib.DailyDataProvider;
import com.ixvonix.lib.DailyTaskRepository;
import com.ixvonix.lib.Resource;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

/**
 * The daily pictures page (the members its calendar uses): holds the daily tasks, refreshes them
 * when it resumes, and opens a picked task through taskOpener.
 */
public class DailyFragment extends Fragment implements DailyDataProvider {

    /** Opens a daily task; index is its place in getTasks(). */
    public interface TaskOpener {
        void openTask(int index, PaintingTaskBrief task);
    }

    /**
     * The default ignores the index and starts PaintingTaskActivity with the source tag "daily".
     * Because it calls requireContext, it must run while the fragment is attached.
     */
    public TaskOpener taskOpener = (index, task) ->
            startActivity(PaintingTaskActivity.Launcher.createIntent(requireContext(), task, "daily"));

    private final ArrayList<PaintingTaskBrief> tasks = new ArrayList<>();
    private final MutableLiveData<Resource<ArrayList<PaintingTaskBrief>>> dailyData = new MutableLiveData<>();

    public ArrayList<PaintingTaskBrief> getTasks() {
        return tasks;
    }

    @Override
    public LiveData getDailyData() {
        return dailyData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        tasks.clear();
        tasks.addAll(DailyTaskRepository.load(requireContext()));
        dailyData.setValue(Resource.Companion.success(tasks));
    }
}
