/*
 * Watches the filter field and passes the whole current text to filterEntries after each edit; the
 * before and during callbacks do nothing.
 */
package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsalix.art.activity.EventReportActivity;

/** Re-filters EventReportActivity's list on each change of the typed filter. */
public final class EntryTextWatcher implements TextWatcher {
   public final EventReportActivity activity;

   public EntryTextWatcher(EventReportActivity activity) {
      this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      // A null Editable is passed on as the empty string.
      activity.filterEntries(s == null ? "" : s.toString());
   }
}
