/*
 * Exercises the push-testing screen: it finishes itself when the static versionLimit is set to 0,
 * its style buttons register push messages with PushMsgManager, the task-list button lists them in
 * a dialog, and the local-push button posts a notification. restoreLimit puts the limit back to
 * Long.MAX_VALUE after every test so the screen stays open in the others.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.facebook.appevents.i;
import com.smartcross.app.pushmsg.PushMsgManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PushTestActivityTest {

   @After
   public void restoreLimit() {
      i.versionLimit = Long.MAX_VALUE;
   }

   @Test
   public void closesWhenTheVersionIsPastTheLimit() {
      // With the limit at 0 the activity is already finishing when setup returns.
      i.versionLimit = 0L;
      assertTrue(Robolectric.buildActivity(PushTestActivity.class).setup().get().isFinishing());
   }

   @Test
   public void styleButtonsRegisterMessagesThatTheTaskListShows() {
      // The message registry is shared across tests, so counts and indexes are taken relative to
      // its size before this test.
      int before = PushMsgManager.getRegisteredMsgs().size();
      PushTestActivity activity = Robolectric.buildActivity(PushTestActivity.class).setup().get();
      activity.tvTestPushStyle3.performClick();
      activity.tvTestPushStyle7.performClick();

      List<PushMsgManager.Msg> msgs = PushMsgManager.getRegisteredMsgs();
      assertEquals(before + 2, msgs.size());
      // New messages are appended in click order, style 3 first.
      PushMsgManager.Msg style3 = msgs.get(before);
      PushMsgManager.Msg style7 = msgs.get(before + 1);
      assertEquals(3, style3.style);
      assertTrue(style3.title.startsWith("style3 February Blessings Thread"));
      assertEquals(7, style7.style);
      assertTrue(style7.title.startsWith("style7 "));

      activity.tvShowPushTaskList.performClick();
      String shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
      // Each dialog entry is the title, a newline, then the style and pubId.
      assertTrue(shown.contains(style3.title + "\nstyle=3 pubId=" + style3.pubId));
      assertTrue(shown.contains(style7.title + "\nstyle=7 pubId=" + style7.pubId));
   }

   @Test
   public void localPushPostsANotification() {
      PushTestActivity activity = Robolectric.buildActivity(PushTestActivity.class).setup().get();
      activity.tvTestLocalPush.performClick();

      NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
      List<Notification> posted = shadowOf(manager).getAllNotifications();
      // Exactly one notification is posted, titled for style 2.
      assertEquals(1, posted.size());
      assertEquals("Test push (style 2)", shadowOf(posted.get(0)).getContentTitle().toString());
   }
}
