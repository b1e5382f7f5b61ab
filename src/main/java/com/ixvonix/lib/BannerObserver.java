/*
 * Passes each change to an inner observer chosen by the action number: 0 wraps a TaskBriefFilter
 * for the banner view in a FunctionObserver, and any other number drops changes.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.FunctionObserver;
import com.norsalix.art.activity.TaskBriefFilter;
import com.norsalix.art.view.StoreBannerView;

/** The store's task-list observers: 0 feeds the banner its finished pictures (FunctionObserver over TaskBriefFilter). */
public final class BannerObserver implements Observer<Object> {
   public final int action;
   public final Observer<Object> observer;

   public BannerObserver(int action, Object owner, StoreBannerView bannerView) {
      this.action = action;
      // Built once here, so the same inner observer handles every change.
      this.observer = action == 0 ? new FunctionObserver(new TaskBriefFilter(bannerView)) : null;
   }

   @Override
   public void onChanged(Object value) {
      if (observer != null) {
         observer.onChanged(value);
      }
   }
}
