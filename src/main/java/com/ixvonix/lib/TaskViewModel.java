/*
 * Builds the finished-picture list lazily on the first getTaskBriefs call and caches the LiveData,
 * so later calls return the same object without reloading. Only tasks whose execute status is Done
 * are kept, in the order DailyTaskRepository returns them.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

/** The user's finished pictures (the daily ones carry their date), loaded once. */
public final class TaskViewModel extends AndroidViewModel {
    private MutableLiveData<Resource<PaintingTaskBriefList>> taskBriefs;

    public TaskViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<PaintingTaskBriefList>> getTaskBriefs() {
        // Nothing is synchronized here, and setValue must run on the main thread, so the first
        // call has to come from it.
        if (taskBriefs == null) {
            taskBriefs = new MutableLiveData<>();
            PaintingTaskBriefList finished = new PaintingTaskBriefList();
            for (PaintingTaskBrief task : DailyTaskRepository.load(getApplication())) {
                if (task.getExecuteStatus() == ExecuteStatus.Done) finished.getDisplayList().add(task);
            }
            taskBriefs.setValue(Resource.Companion.success(finished));
        }
        return taskBriefs;
    }
}
