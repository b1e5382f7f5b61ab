/*
 * Displays the event entries as one block of text and narrows it to titles that contain the typed
 * filter. onCreate binds the input, delete icon and output views, then attaches a text watcher to
 * the input and a click listener to the icon. onStart renders with whatever text the input holds.
 * filterEntries rebuilds the whole output string on each call instead of editing it, so entries
 * added to the list appear at the next render. The list is a static lazy value shared by every
 * instance of this activity.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.DoubleRewardClickListener;
import com.ixvonix.lib.EventEntry;
import com.ixvonix.lib.EntryTextWatcher;
import kotlin.Lazy;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventReportActivity extends BaseActivity {

   @NotNull
   public static final Lazy entries = LazyKt.lazy(EntriesFactory.INSTANCE);
   public AppCompatEditText etInput;
   public AppCompatImageView ivDelete;
   public AppCompatTextView tvText;

   /**
    * Matches titles case-insensitively and keeps the list order. An empty filter keeps every
    * entry. Each kept entry adds its title, then a newline, a tab and the extra when the extra is
    * non-null, then a newline. For example, filter "LEV" keeps the title "level_start" with extra
    * "id=3" and outputs "level_start\n\tid=3\n".
    */
   public final void filterEntries(String filter) {
      StringBuilder str = new StringBuilder();
      Iterator iterator = ((List)entries.getValue()).iterator();

      while(iterator.hasNext()) {
         EventEntry entry = (EventEntry)iterator.next();
         if (!TextUtils.isEmpty(filter)) {
            if (!StringsKt.contains(entry.title, filter, true)) {
               continue;
            }
         }

         str.append(entry.title);
         if (entry.extra != null) {
            str.append("\n\t");
            str.append(entry.extra);
         }

         str.append("\n");
      }

      TextView text = this.tvText;
      if (text != null) {
         // The text is replaced, not appended to, so a filter that matches nothing clears the
         // view.
         text.setText(str.toString());
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("tvText");
         throw null;
      }
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstancestate) {
      super.onCreate(savedInstancestate);
      this.setContentView(R.layout.activity_event_report);
      View view = this.findViewById(R.id.et_input);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_input)");
      this.etInput = (AppCompatEditText)view;
      view = this.findViewById(R.id.iv_delete);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_delete)");
      this.ivDelete = (AppCompatImageView)view;
      view = this.findViewById(R.id.tv_text);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_text)");
      this.tvText = (AppCompatTextView)view;
      AppCompatEditText input = this.etInput;
      if (input != null) {
         // The text watcher and the delete icon's listener are attached only after all three views
         // are bound, since both act on this activity.
         input.addTextChangedListener(new EntryTextWatcher(this));
         AppCompatImageView delete = this.ivDelete;
         if (delete != null) {
            delete.setOnClickListener(new DoubleRewardClickListener(this, 9));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivDelete");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
         throw null;
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      AppCompatEditText input = this.etInput;
      if (input != null) {
         // A null Editable or text becomes an empty filter, so the first render shows every entry.
         Editable editable = input.getText();
         String filter = "";
         if (editable != null) {
            filter = editable.toString();
            if (filter == null) {
               filter = "";
            }
         }

         this.filterEntries(filter);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
         throw null;
      }
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      // Every touch is reported to the touch-detection utility before the normal dispatch, whose
      // result is returned as is.
      DetectTouchUtils.activityOnTouch("bolts", event);
      return super.dispatchTouchEvent(event);
   }

}
