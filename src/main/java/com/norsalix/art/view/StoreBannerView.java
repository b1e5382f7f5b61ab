package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.color.by.numbers.halloween.painting.R;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/** The store's banner of finished pictures; hidden until it gets some. */
public class StoreBannerView extends LinearLayout implements DefaultLifecycleObserver {

   public StoreBannerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
      setVisibility(GONE);
   }

   /** Shows one picture per task. */
   public void setTasks(List<PaintingTaskBrief> tasks) {
      removeAllViews();
      for (PaintingTaskBrief task : tasks) {
         ImageView picture = new ImageView(getContext());
         LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
         params.setMargins(4, 4, 4, 4);
         addView(picture, params);
         // placeholder art: no pictures are fetched here
         picture.setImageResource(R.drawable.bg_store_picture);
         picture.setContentDescription(task.getId());
      }
      setVisibility(VISIBLE);
   }
}
