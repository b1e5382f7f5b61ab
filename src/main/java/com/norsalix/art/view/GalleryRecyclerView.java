/*
 * A vertical grid of three columns whose item spacing comes from ItemOffsetDecoration, which the
 * caller adds.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The store's picture grid, three across. */
public class GalleryRecyclerView extends RecyclerView {

   public GalleryRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setLayoutManager(new GridLayoutManager(context, 3));
   }

   /** Moves every item by top and bottom pixels (a negative top overlaps the row above). */
   public static class ItemOffsetDecoration extends ItemDecoration {
      public int top;
      public int bottom;

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
         // Left and right stay 0, and every item gets the same offsets, first row included. For
         // example, top -10 and bottom 20 pulls each item 10 px up and leaves 20 px below it.
         outRect.set(0, top, 0, bottom);
      }
   }
}
