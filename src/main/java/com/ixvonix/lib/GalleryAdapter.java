/*
 * Shows task previews in a RecyclerView. submitItems replaces the whole list and redraws it, each
 * row is a square ImageView built in code, and binding sets the task id as the content description
 * and loads the preview through ViewImageLoader. An optional listener hears about each non-empty
 * submission.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/** The store's picture gallery: each task's preview, named by its id. */
public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /** Told when a new set of items is in place. */
   public interface OnPreloadListener {
      void onPreload();
   }

   private final Context context;
   private final List<PaintingTaskBrief> items = new ArrayList<>();
   private OnPreloadListener onPreloadListener;

   public GalleryAdapter(Context context) {
      this.context = context;
   }

   public OnPreloadListener getOnPreloadListener() {
      return onPreloadListener;
   }

   public void setOnPreloadListener(OnPreloadListener listener) {
      this.onPreloadListener = listener;
   }

   /**
    * Copies the tasks into the adapter's own list, so later changes to the caller's list do not
    * show until the next submit.
    */
   public void submitItems(List<PaintingTaskBrief> tasks) {
      items.clear();
      items.addAll(tasks);
      notifyDataSetChanged();
      // Runs after notifyDataSetChanged and is skipped for an empty list, so the listener hears
      // only about sets that have items.
      if (onPreloadListener != null && !items.isEmpty()) {
         onPreloadListener.onPreload();
      }
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Converts 96 dp to pixels. At density 2.0 the square is 192 by 192 pixels, and the cast
      // drops any fraction.
      int size = (int) (96 * context.getResources().getDisplayMetrics().density);
      ImageView picture = new ImageView(context);
      picture.setLayoutParams(new RecyclerView.LayoutParams(size, size));
      return new RecyclerView.ViewHolder(picture) { };
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      holder.itemView.setContentDescription(items.get(position).getId());
      String preview = items.get(position).getPreview(false, false);
      // A task with no preview path gets no image load for its row.
      if (preview != null) {
         ViewImageLoader.INSTANCE.loadImage((ImageView) holder.itemView, preview, null);
      }
   }

   @Override
   public int getItemCount() {
      return items.size();
   }
}
