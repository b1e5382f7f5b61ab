/*
 * Parses a JSON array from the app's assets into task briefs with Gson. The store, task list and
 * type view models all read through it.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Reads the picture lists shipped in assets (the app's stand-in for its picture server). */
public final class StoreDataFiles {
   /** The task briefs of an assets JSON file; throws IOException when it is missing. */
   public static List<PaintingTaskBrief> readBriefs(Context context, String path) throws IOException {
      // try-with-resources closes the asset stream both on success and on a parse failure, and the
      // bytes are always decoded as UTF-8.
      try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
         // The anonymous TypeToken keeps the generic element type at run time; without it Gson
         // would build untyped maps instead of PaintingTaskBrief objects.
         return new Gson().fromJson(reader, new TypeToken<List<PaintingTaskBrief>>() { }.getType());
      }
   }
}
