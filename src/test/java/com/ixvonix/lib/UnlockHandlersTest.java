/*
 * Checks two unlock handlers against real screens built by Robolectric. UnlockCallback, on finish,
 * should clear a task's lock on a theme screen, save a theme-scoped key, hide the loading view,
 * show a toast and start the painting screen. UnlockTaskObserver, on completion, should record the
 * task on a module screen, post a change notice and log an analytics entry. Each test builds its
 * activity with the extra that screen reads, so the theme or module id shows up in the stored key
 * or the logged text.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnlockHandlersTest {

    /**
     * Builds a brief with only its id set; nothing else on it is read in these tests.
     */
    private static PaintingTaskBrief task(String id) {
        PaintingTaskBrief task = new PaintingTaskBrief();
        task.setId(id);
        return task;
    }

    @Test
    public void unlockCallbackUnlocksStoresKeyHidesLoadingAndOpensTask() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class).putExtra("extra_theme_id", "autumn");
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        PaintingTaskBrief task = task("t1");
        // Locking the task and showing loading first means the assertions below prove that
        // onFinished reverted both, rather than seeing a default state.
        activity.updateLockState("t1", true);
        activity.showLoading(true);

        new UnlockCallback(activity, task, activity).onFinished();

        assertFalse(activity.lockedTaskIds.contains("t1"));
        // The stored key joins the theme id from the intent extra and the task id with an
        // underscore, so "autumn" and "t1" give "autumn_t1".
        assertTrue(PrefsHelper.getStringSet("prefUnlockedTaskKeys").contains("autumn_t1"));
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals("Unlocked", ShadowToast.getTextOfLatestToast());
        // The next started activity must be PaintingTaskActivity, with the task id under extra_id.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("t1", started.getStringExtra("extra_id"));
    }

    @Test
    public void unlockTaskObserverRecordsTaskNotifiesAndLogsPurchase() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleDetailActivity.class).putExtra("extra_module_theme_id", "sea");
        ModuleDetailActivity activity = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        PaintingTaskBrief task = task("t2");

        new UnlockTaskObserver(activity, task).onComplete();

        assertSame(task, activity.unlockingTask);
        assertEquals("type_unlock_task", SharedPrefsNotifier.changes.getValue());
        // Nothing clears this shared list in this class, so only its last entry is known to come
        // from the call above; the cast is unchecked.
        List<EventEntry> entries = (List<EventEntry>) EventReportActivity.entries.getValue();
        EventEntry last = entries.get(entries.size() - 1);
        assertEquals("Explorer_ImagePurchase_onCreate", last.title);
        // The extra names the task id as cardName and the module screen's theme extra as
        // themeName: "t2" and "sea".
        assertEquals("cardName=t2, themeName=sea", last.extra);
    }
}
