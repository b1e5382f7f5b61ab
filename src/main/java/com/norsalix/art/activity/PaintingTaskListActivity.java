/*
 * Mimics a Kotlin companion in Java, so callers write
 * PaintingTaskListActivity.Companion.createIntent(context); the intent has no extras.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;

/** The picture task list screen (not part of this tree): only the intent that opens it. */
public class PaintingTaskListActivity extends BaseActivity {
   public static final Companion Companion = new Companion();

   public static final class Companion {
      public Intent createIntent(Context context) {
         return new Intent(context, PaintingTaskListActivity.class);
      }
   }
}
