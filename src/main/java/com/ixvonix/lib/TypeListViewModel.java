/*
 * Filters task_list.json by task type inside a Kotlin Lazy, so the file is read only on the first
 * data.getValue() call and that LiveData is reused after. LazyKt.lazy synchronizes that first
 * call, so concurrent readers still load once.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The task briefs whose taskType is typeId, read on first use from the task list (assets/task_list.json). */
public class TypeListViewModel extends AndroidViewModel {
    public final String typeId;
    public final Lazy<MutableLiveData<Resource<PaintingTaskBriefList>>> data;

    public TypeListViewModel(Application application, String typeId) {
        super(application);
        this.typeId = typeId;
        data = LazyKt.lazy(() -> {
            try {
                PaintingTaskBriefList list = new PaintingTaskBriefList();
                for (PaintingTaskBrief brief : StoreDataFiles.readBriefs(getApplication(), "task_list.json")) {
                    // The type is compared as text: a taskType of 3 matches typeId "3" but not
                    // "03".
                    if (String.valueOf(brief.getTaskType()).equals(typeId)) {
                        list.getDisplayList().add(brief);
                    }
                }
                // A type with no briefs yields a success with an empty list, not an error.
                return new MutableLiveData<>(Resource.Companion.success(list));
            } catch (IOException e) {
                // Only a missing or unreadable file gives an error Resource.
                return new MutableLiveData<>(Resource.Companion.error(null, e.getMessage()));
            }
        });
    }
}
