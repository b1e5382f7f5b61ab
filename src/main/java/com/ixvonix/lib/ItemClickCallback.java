/*
 * Item-click handler shared by several lists. The action number picks the branch, and the adapter
 * and owner are cast to that branch's types. Action 13 signs in a day through TaskSignViewModel;
 * on success it refreshes that row and shows the reward dialog with the day's hint and ad counts.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.fragment.TaskListDialog;
import com.norsalix.art.model.ItemSignInfo;

import kotlin.Unit;

/** Item-click listeners of the app's lists, told apart by their number. */
public final class ItemClickCallback {
    public final int action;
    public final Object adapter;
    public final Object owner;

    public ItemClickCallback(int action, Object adapter, Object owner) {
        this.action = action;
        this.adapter = adapter;
        this.owner = owner;
    }

    public void onItemClick(Object adapter, View view, int position) {
        switch (action) {
            case 13: { // TaskListDialog's sign-in row: sign the enabled day, then show its reward
                SignAdapter signAdapter = (SignAdapter) this.adapter;
                TaskListDialog dialog = (TaskListDialog) owner;
                ItemSignInfo item = signAdapter.getItems().get(position);
                // The view model is scoped to the dialog, so repeated clicks share one instance. A
                // false result leaves both the row and the screen unchanged.
                if (new ViewModelProvider(dialog).get(TaskSignViewModel.class).signToday(item)) {
                    signAdapter.notifyItemChanged(position);
                    // The closing callback does nothing and returns Unit.INSTANCE, as a Kotlin
                    // function type requires.
                    TaskListDialog.showRewardDialog(dialog, item.getHintCount(), item.getAdCount(), () -> Unit.INSTANCE);
                }
                break;
            }
            default:
                break;
        }
    }
}
