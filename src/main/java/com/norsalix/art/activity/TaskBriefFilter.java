package com.norsalix.art.activity;

import androidx.paging.PagedList;

import com.ixvonix.lib.Resource;
import com.ixvonix.lib.qh1;
import com.ixvonix.lib.r52;
import com.ixvonix.lib.v40;
import com.ixvonix.lib.xt4;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.StoreBannerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps task briefs of type 0 that have a finished preview. Null resource data yields no list at
 * all.
 */
public final class TaskBriefFilter extends r52 implements qh1 {
   public final StoreBannerView storeBannerView;

   @Override
   public final Object invoke(Object result) {
      PagedList pagedList = (PagedList) ((Resource) result).data;
      ArrayList list;
      if (pagedList != null) {
         List tasks = v40.w0(pagedList);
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

      // Throws NullPointerException if the banner view is null.
      storeBannerView.getClass();
      ArrayList finishedTasks;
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

      return xt4.a;
   }

   public TaskBriefFilter(StoreBannerView storeBannerView) {
      super(1);
      this.storeBannerView = storeBannerView;
   }
}
