/*
 * Holds its result in a Kotlin Lazy: the task list file is read and searched only when
 * data.getValue() is first called, and the LiveData created then is reused afterwards. Each
 * outcome is a fresh LiveData holding a fixed success or error Resource.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The task brief with itemId, read on first use from the task list (assets/task_list.json). */
public class TypeItemViewModel extends AndroidViewModel {
    public final String itemId;
    public final int type;
    public final Lazy<MutableLiveData<Resource<PaintingTaskBrief>>> data;

    public TypeItemViewModel(Application application, String itemId, int type) {
        super(application);
        this.itemId = itemId;
        this.type = type;
        // LazyKt.lazy synchronizes the first read, so concurrent first calls still load once.
        data = LazyKt.lazy(() -> {
            String message = "No task " + itemId;
            try {
                for (PaintingTaskBrief brief : StoreDataFiles.readBriefs(getApplication(), "task_list.json")) {
                    // Returns at the first brief with a matching id, so later duplicates are never
                    // seen.
                    if (brief.getId().equals(itemId)) {
                        return new MutableLiveData<>(Resource.Companion.success(brief));
                    }
                }
            } catch (IOException e) {
                // A read failure replaces the not-found text with the exception's message, which
                // may be null.
                message = e.getMessage();
            }
            return new MutableLiveData<>(Resource.Companion.error(null, message));
        });
    }
}
