package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBriefList;

import kotlin.Lazy;

/** The task list of one type; data is made on first use and filled by whoever loads the list. */
public class TypeListViewModel extends AndroidViewModel {
    public final String typeId;
    public final Lazy<MutableLiveData<Resource<PaintingTaskBriefList>>> data = LazyFactory.lazy(MutableLiveData::new);

    public TypeListViewModel(Application application, String typeId) {
        super(application);
        this.typeId = typeId;
    }
}
