/*
 * Feeds a RecyclerView with crash records. setData copies the given list into the adapter's own
 * list and redraws every row. Each row shows the crash time, formatted from epoch millis, and the
 * crash title, and is inflated from item_crash_list with the stored context.
 */
package com.ixvonix.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.color.by.numbers.halloween.painting.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Lists the recorded crashes: the time, then the message. */
public final class CrashListAdapter extends RecyclerView.Adapter<CrashListAdapter.Holder> {
   public final Context context;
   public final List<CrashReporter.Crash> crashes = new ArrayList<>();

   public CrashListAdapter(Context context) {
      this.context = context;
   }

   @SuppressLint("NotifyDataSetChanged")
   public void setData(List<CrashReporter.Crash> records) {
      // Copying, rather than keeping the caller's list, means later changes to that list do not
      // reach the adapter until setData runs again.
      crashes.clear();
      crashes.addAll(records);
      notifyDataSetChanged();
   }

   @Override
   public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new Holder(LayoutInflater.from(context).inflate(R.layout.item_crash_list, parent, false));
   }

   @Override
   public void onBindViewHolder(Holder holder, int position) {
      CrashReporter.Crash crash = crashes.get(position);
      // Times are epoch millis shown in the device's time zone with US digits. For example, 0 in a
      // UTC zone shows as 1970-01-01 00:00:00.
      holder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(crash.time)));
      holder.tvMessage.setText(crash.title);
   }

   @Override
   public int getItemCount() {
      return crashes.size();
   }

   public static final class Holder extends RecyclerView.ViewHolder {
      public final TextView tvTime;
      public final TextView tvMessage;

      public Holder(View itemView) {
         super(itemView);
         tvTime = itemView.findViewById(R.id.tv_time);
         tvMessage = itemView.findViewById(R.id.tv_message);
      }
   }
}
