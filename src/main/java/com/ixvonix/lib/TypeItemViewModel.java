package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Lazy;

/** One task, by id; data is made on first use and filled by whoever loads the task. */
public class TypeItemViewModel extends AndroidViewModel {
    public final String itemId;
    public final int type;
    public final Lazy<MutableLiveData<Resource<PaintingTaskBrief>>> data = LazyFactory.lazy(MutableLiveData::new);

    public TypeItemViewModel(Application application, String itemId, int type) {
        super(application);
        this.itemId = itemId;
        this.type = type;
    }
}
