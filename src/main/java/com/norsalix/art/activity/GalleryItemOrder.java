/*
 * Orders rare pictures before all others; under a stable sort, each group keeps its listed order.
 */
package com.norsalix.art.activity;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;

/** The store gallery's order: rare pictures first, the rest as listed. */
public final class GalleryItemOrder implements Comparator<PaintingTaskBrief> {
   public static final GalleryItemOrder INSTANCE = new GalleryItemOrder();

   @Override
   public int compare(PaintingTaskBrief first, PaintingTaskBrief second) {
      // The arguments are swapped, so a rare first argument returns negative. Two items of equal
      // rarity give 0.
      return Boolean.compare(second.isRare(), first.isRare());
   }
}
