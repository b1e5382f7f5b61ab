package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskResultObserversTest {

    @Test
    public void typeResultObservesTheListOrTheItemModelOfTheActivity() {
        TaskFinishedWithRecommendListActivity activity =
                Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class).setup().get();
        TaskTypeResultObserver observer = new TaskTypeResultObserver(activity, "finish");

        observer.onSuccess(new String[]{"0", "animals"});
        TypeListViewModel list = new ViewModelProvider(activity).get(TypeListViewModel.class);
        assertEquals("animals", list.typeId);
        PaintingTaskBriefList loaded = new PaintingTaskBriefList();
        list.data.getValue().setValue(Resource.Companion.success(loaded));
        assertSame(loaded, activity.recommendList);

        observer.onSuccess(new String[]{"1", "t9"});
        TypeItemViewModel item = new ViewModelProvider(activity).get(TypeItemViewModel.class);
        assertEquals("t9", item.itemId);
        PaintingTaskBrief brief = new PaintingTaskBrief();
        item.data.getValue().setValue(Resource.Companion.success(brief));
        assertSame(brief, activity.recommendTask);
    }

    @Test
    public void saveObserverPublishesTheTaskStateBeforeTheCallback() {
        PaintingTaskViewModel viewModel = new PaintingTaskViewModel();
        viewModel.task = new PaintingTask();
        List<Object> heard = new ArrayList<>();
        SaveResultCallback callback = new SaveResultCallback() {
            public void onResult(Boolean saved) {
                heard.add(viewModel.taskResource.getValue().status);
                heard.add(saved);
            }

            public void onFailure(Throwable e) {
                heard.add(viewModel.taskResource.getValue());
            }
        };
        PaintingTaskSaveObserver observer = new PaintingTaskSaveObserver(viewModel, null, callback);
        Disposable handle = new Disposable() { };
        observer.onSubscribe(handle);
        assertSame(handle, viewModel.saveSubscription);

        observer.onSuccess(true);
        assertEquals(List.of(Status.SUCCESS, true), heard);

        heard.clear();
        observer.onError(new IllegalStateException("disk full"));
        assertEquals(Resource.Companion.error(viewModel.task, "disk full"), heard.get(0));
    }
}
