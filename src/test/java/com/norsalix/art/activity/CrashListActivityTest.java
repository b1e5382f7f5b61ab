/*
 * Records two exceptions through CrashReporter, opens the crash list and checks that it shows them
 * in the order they were recorded. Each row shows the exception's class name and message, and a
 * time that starts with today's date. The test then checks that the back button finishes the
 * screen.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.CrashReporter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashListActivityTest {

   @Test
   public void listsRecordedCrashesAndBackCloses() {
      // yyyy-MM-dd in the US locale, to match the start of the time text on each row.
      String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
      CrashReporter.recordException(new IOException("disk full"));
      CrashReporter.recordException(new IllegalStateException("no picture"));

      CrashListActivity activity = Robolectric.buildActivity(CrashListActivity.class).setup().get();
      RecyclerView list = activity.findViewById(R.id.rv_content);
      // Measuring and laying out by hand over a 1000 by 2000 area makes the RecyclerView create
      // its rows; without a layout pass getChildCount would be 0.
      list.measure(0, 0);
      list.layout(0, 0, 1000, 2000);
      assertEquals(2, list.getChildCount());
      String first = ((TextView) list.getChildAt(0).findViewById(R.id.tv_message)).getText().toString();
      String second = ((TextView) list.getChildAt(1).findViewById(R.id.tv_message)).getText().toString();
      // The message is the exception's toString: class name, a colon, then the message.
      assertEquals("java.io.IOException: disk full", first);
      assertEquals("java.lang.IllegalStateException: no picture", second);
      assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().startsWith(today));

      activity.binding.ivBack.performClick();
      assertTrue(activity.isFinishing());
   }
}
