/*
 * Turns a task-list update into banner content: from the paged list inside the Resource it keeps
 * tasks of type 0 that have a finished preview, and when at least three remain it hands them to
 * the StoreBannerView. A null page list, or fewer than three matches, leaves the banner unchanged.
 * It returns Unit, so it fits as a Function1 callback such as the one FunctionObserver wraps.
 */
package com.norsalix.art.activity;

import androidx.paging.PagedList;

import com.ixvonix.lib.Resource;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.StoreBannerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskBriefFilter extends Lambda<Object> implements Function1<Object, Object> {
   public final StoreBannerView storeBannerView;

   @Override
   public final Object invoke(Object result) {
      // The argument must be a Resource whose data is a PagedList of PaintingTaskBrief; anything
      // else throws ClassCastException.
      PagedList pagedList = (PagedList) ((Resource) result).data;
      ArrayList list;
      if (pagedList != null) {
         List tasks = CollectionsKt.toList(pagedList);
         list = new ArrayList<>();
         for (Object element : tasks) {
            PaintingTaskBrief brief = (PaintingTaskBrief) element;
            if (brief.getTaskType() == 0 && brief.getPreviewFinish() != null) {
               list.add(element);
            }
         }
      } else {
         list = null;
      }

      storeBannerView.getClass();
      ArrayList finishedTasks;
      // This second pass applies the same test as the first, so it keeps the same elements.
      if (list != null) {
         finishedTasks = new ArrayList<>();
         Iterator iterator = list.iterator();
         while (iterator.hasNext()) {
            Object element = iterator.next();
            PaintingTaskBrief brief = (PaintingTaskBrief) element;
            if (brief.getTaskType() == 0 && brief.getPreviewFinish() != null) {
               finishedTasks.add(element);
            }
         }
      } else {
         finishedTasks = null;
      }

      // the banner shows once at least three finished tasks are available
      if (finishedTasks != null && finishedTasks.size() >= 3) {
         storeBannerView.setTasks(finishedTasks);
      }

      return Unit.INSTANCE;
   }

   public TaskBriefFilter(StoreBannerView storeBannerView) {
      super(1);
      this.storeBannerView = storeBannerView;
   }
}
