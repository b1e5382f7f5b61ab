/*
 * Reads task_list.json once in the constructor and wraps it in a PagedList backed by the in-memory
 * ListSource. Both paging executors run work on the calling thread, so building the list loads its
 * first page synchronously and the LiveData is set before anyone observes it. A read failure
 * becomes an error Resource instead.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.IOException;
import java.util.List;

/** The picture task list (assets/task_list.json) as one paged list. */
public final class TaskListViewModel extends ViewModel {
   private final MutableLiveData<Resource<PagedList<PaintingTaskBrief>>> taskList = new MutableLiveData<>();

   public TaskListViewModel() {
      try {
         // PaintingApplication.instance is set in Application.onCreate, so this view model must
         // not be built before that.
         List<PaintingTaskBrief> tasks = StoreDataFiles.readBriefs(PaintingApplication.instance, "task_list.json");
         // Page size 20 sets how many items each later loadRange asks for.
         PagedList<PaintingTaskBrief> pages = new PagedList.Builder<>(new ListSource(tasks), 20)
               .setNotifyExecutor(Runnable::run)
               .setFetchExecutor(Runnable::run)
               .build();
         taskList.setValue(Resource.Companion.success(pages));
      } catch (IOException e) {
         // The exception's message, which may be null, becomes the error text.
         taskList.setValue(Resource.Companion.error(null, e.getMessage()));
      }
   }

   public LiveData<Resource<PagedList<PaintingTaskBrief>>> getTaskList() {
      return taskList;
   }

   /** Pages over a list held in memory. */
   static final class ListSource extends PositionalDataSource<PaintingTaskBrief> {
      private final List<PaintingTaskBrief> items;

      ListSource(List<PaintingTaskBrief> items) {
         this.items = items;
      }

      @Override
      public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<PaintingTaskBrief> callback) {
         // These helpers clamp the requested start and size to the list size, so the subList below
         // stays in range.
         int start = computeInitialLoadPosition(params, items.size());
         int size = computeInitialLoadSize(params, start, items.size());
         // Passing the total count lets the PagedList size itself to every item, not just the
         // loaded ones.
         callback.onResult(items.subList(start, start + size), start, items.size());
      }

      @Override
      public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<PaintingTaskBrief> callback) {
         // The end is clamped to the list size: with 45 items, start 40 and size 20, this returns
         // items 40 to 44. subList is a view of the backing list, not a copy.
         callback.onResult(items.subList(params.startPosition, Math.min(items.size(), params.startPosition + params.loadSize)));
      }
   }
}
