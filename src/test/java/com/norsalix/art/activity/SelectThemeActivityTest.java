/*
 * Covers the theme picker: which theme it offers with and without the extra_theme_type extra, the
 * event it logs on create, and how choosing or closing changes the prefSkin preference. The event
 * list is static and shared, so clearEvents empties it before each test, making index 0 this
 * test's first event.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.EventEntry;
import com.ixvonix.lib.PrefsHelper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectThemeActivityTest {

   @Before
   public void clearEvents() {
      ((List<?>) EventReportActivity.entries.getValue()).clear();
   }

   private static SelectThemeActivity start(String themeType) {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectThemeActivity.class);
      // A null type leaves the extra out, so the screen offers Mystic Bloom.
      if (themeType != null) {
         intent.putExtra("extra_theme_type", themeType);
      }
      return Robolectric.buildActivity(SelectThemeActivity.class, intent).setup().get();
   }

   private static int skin() {
      // Reads prefSkin with 0 when the key is unset.
      return PrefsHelper.getInt(RuntimeEnvironment.getApplication(), 0, "prefSkin");
   }

   @Test
   public void choosesMysticBloomWithoutExtraAndLogsItsType() {
      SelectThemeActivity activity = start(null);
      EventEntry event = (EventEntry) ((List<?>) EventReportActivity.entries.getValue()).get(0);
      assertEquals("Theme_Module_UI_onCreate", event.title);
      assertEquals("type=Mystic Bloom", event.extra);

      activity.findViewById(R.id.tv_choose).performClick();
      // Choosing Mystic Bloom stores skin 1 and closes the screen.
      assertEquals(1, skin());
      assertTrue(activity.isFinishing());
   }

   @Test
   public void choosesTheNamedThemeAndCloseKeepsTheSkin() {
      // Sets skin 1 first, so the close path below can be shown to leave it untouched.
      start(null).findViewById(R.id.tv_choose).performClick();
      SelectThemeActivity closed = start("Default");
      closed.findViewById(R.id.iv_close).performClick();
      assertEquals(1, skin());
      assertTrue(closed.isFinishing());

      start("Default").findViewById(R.id.tv_choose).performClick();
      // Choosing Default stores skin 0.
      assertEquals(0, skin());
   }
}
