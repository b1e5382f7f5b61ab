/*
 * Checks two result observers. TaskTypeResultObserver reads a two-element String array and either
 * fills the recommend list of TaskFinishedWithRecommendListActivity or sets its recommended task.
 * PaintingTaskSaveObserver records the save subscription on PaintingTaskViewModel and publishes a
 * task Resource before calling SaveResultCallback.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskResultObserversTest {

    @Test
    public void typeResultLoadsTheTypesPicturesOrTheTaskIntoTheActivity() {
        TaskFinishedWithRecommendListActivity activity =
                Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class).setup().get();
        TaskTypeResultObserver observer = new TaskTypeResultObserver(activity, "finish");

        // A first element of "0" takes the list branch, and the four shipped pictures are expected
        // in this order.
        observer.onSuccess(new String[]{"0", "0"});
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : activity.recommendList.getDisplayList()) {
            ids.add(brief.getId());
        }
        assertEquals(List.of("task-rose", "task-pumpkin", "task-owl", "task-castle"), ids);

        // A first element of "1" loads the task named by the second element, and task-jigsaw is
        // expected to have task type 3.
        observer.onSuccess(new String[]{"1", "task-jigsaw"});
        assertEquals(3, activity.recommendTask.getTaskType());
    }

    @Test
    public void saveObserverPublishesTheTaskStateBeforeTheCallback() {
        PaintingTaskViewModel viewModel = new PaintingTaskViewModel();
        viewModel.task = new PaintingTask();
        List<Object> heard = new ArrayList<>();
        SaveResultCallback callback = new SaveResultCallback() {
            public void onResult(Boolean saved) {
                // The resource is read when the callback runs, so the result shows whether it was
                // published first.
                heard.add(viewModel.taskResource.getValue().status);
                heard.add(saved);
            }

            public void onFailure(Throwable e) {
                heard.add(viewModel.taskResource.getValue());
            }
        };
        PaintingTaskSaveObserver observer = new PaintingTaskSaveObserver(viewModel, null, callback);
        Disposable handle = Disposable.empty();
        observer.onSubscribe(handle);
        // The handle is kept on the view model as the same instance.
        assertSame(handle, viewModel.saveSubscription);

        observer.onSuccess(true);
        // The status is already SUCCESS when onResult runs with true.
        assertEquals(List.of(Status.SUCCESS, true), heard);

        heard.clear();
        observer.onError(new IllegalStateException("disk full"));
        // On error the published resource is an error that holds the task and the exception's
        // message, and onFailure already sees it.
        assertEquals(Resource.Companion.error(viewModel.task, "disk full"), heard.get(0));
    }
}
