/*
 * Dispatches item-child clicks of list adapters by the number given at construction; the adapter
 * and owner are held as plain Objects and cast only inside the case that uses them.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.fragment.TaskListDialog;

/** Item-child-click listeners of the app's lists, told apart by their number. */
public final class ChildClickCallback {
    public final int action;
    public final Object adapter;
    public final Object owner;

    public ChildClickCallback(int action, Object adapter, Object owner) {
        this.action = action;
        this.adapter = adapter;
        this.owner = owner;
    }

    public void onItemChildClick(Object adapter, View view, int position) {
        switch (action) {
            case 9: // TaskListDialog's task operator: go to the task's target page
                // The item comes from the adapter stored at construction, cast to TaskAdapter, not
                // from the adapter argument. The view model is scoped to the dialog, so repeated
                // clicks reach the same instance.
                new ViewModelProvider((TaskListDialog) owner).get(TaskSignViewModel.class)
                        .goToTargetPage(((TaskAdapter) this.adapter).getItems().get(position));
                break;
            default:
                break;
        }
    }
}
