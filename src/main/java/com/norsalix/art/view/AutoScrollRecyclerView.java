/*
 * startAutoScroll starts a self-reposting step on the view's message queue, and detaching from the
 * window removes it.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal picture strip that scrolls on by itself once started, until it leaves the window. */
public class AutoScrollRecyclerView extends RecyclerView {
   private final Runnable step = new Runnable() {
      @Override
      public void run() {
         // 2 pixels every 30 ms is about 67 pixels a second.
         scrollBy(2, 0);
         postDelayed(this, 30);
      }
   };

   public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
   }

   public static void startAutoScroll(AutoScrollRecyclerView view) {
      // Clearing first keeps repeated starts from running two loops at double speed.
      view.removeCallbacks(view.step);
      view.post(view.step);
   }

   @Override
   protected void onDetachedFromWindow() {
      // Re-attaching does not restart scrolling; startAutoScroll must be called again.
      removeCallbacks(step);
      super.onDetachedFromWindow();
   }
}
