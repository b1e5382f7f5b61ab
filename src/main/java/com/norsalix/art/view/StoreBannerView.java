/*
 * A horizontal strip that shows one image per painting task, splitting the width equally between
 * them, and stays gone until setTasks first fills it.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.ixvonix.lib.ViewImageLoader;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/** The store's banner of finished pictures; hidden until it gets some. */
public class StoreBannerView extends LinearLayout implements DefaultLifecycleObserver {

   public StoreBannerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
      // Starts hidden so an empty banner takes no space; only setTasks makes it visible.
      setVisibility(GONE);
   }

   /** Shows each task's finished preview. */
   public void setTasks(List<PaintingTaskBrief> tasks) {
      // Clears the earlier pictures so that a repeated call replaces the set instead of appending
      // to it.
      removeAllViews();
      for (PaintingTaskBrief task : tasks) {
         ImageView picture = new ImageView(getContext());
         // Zero width with weight 1 shares the row evenly: three tasks each get a third of the
         // width, less their 4-pixel margins.
         LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
         params.setMargins(4, 4, 4, 4);
         addView(picture, params);
         ViewImageLoader.INSTANCE.loadImage(picture, task.getPreview(true, false), null);
         // The task id serves as the image's accessibility label.
         picture.setContentDescription(task.getId());
      }
      // Runs even for an empty list, which leaves a visible row with no children.
      setVisibility(VISIBLE);
   }
}
