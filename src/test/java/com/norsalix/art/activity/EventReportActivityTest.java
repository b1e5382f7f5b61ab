/*
 * Logs two analytics events, one of them with a bundle parameter, then opens the report screen. It
 * checks that the screen lists them in order, filters them by typed text regardless of case, and
 * that the delete button clears the filter and brings back the full list.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.ixvonix.lib.AnalyticsTracker;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventReportActivityTest {

   /**
    * The list is shared by the whole process; clearing it means only the two events below are
    * shown.
    */
   @Before
   public void clearEntries() {
      ((List<?>) EventReportActivity.entries.getValue()).clear();
   }

   @Test
   public void listsLoggedEventsFiltersAndClears() {
      Bundle params = new Bundle();
      params.putString("type", "Mystic Bloom");
      AnalyticsTracker.EventLogger.logEvent(params, "Theme_Module_UI_onCreate");
      AnalyticsTracker.logEvent(AnalyticsTracker.INSTANCE, "Settings_onCreate");

      EventReportActivity activity = Robolectric.buildActivity(EventReportActivity.class).setup().get();
      // Each event is its name on one line, followed by each parameter on its own line as a
      // tab-indented key=value.
      assertEquals("Theme_Module_UI_onCreate\n\ttype=Mystic Bloom\nSettings_onCreate\n",
            activity.tvText.getText().toString());

      // "settings" matches "Settings_onCreate", so the filter ignores case.
      activity.etInput.setText("settings");
      assertEquals("Settings_onCreate\n", activity.tvText.getText().toString());

      activity.ivDelete.performClick();
      assertEquals("", activity.etInput.getText().toString());
      assertEquals("Theme_Module_UI_onCreate\n\ttype=Mystic Bloom\nSettings_onCreate\n",
            activity.tvText.getText().toString());
   }
}
