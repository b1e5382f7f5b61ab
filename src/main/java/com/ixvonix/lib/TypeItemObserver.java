/*
 * Stores the loaded task in the activity's recommendTask field. A null value, or a Resource for
 * which isOk is false, leaves the field as it was.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/** Hands the loaded recommended task to the screen. */
public final class TypeItemObserver implements Observer<Resource<PaintingTaskBrief>> {
    public final TaskFinishedWithRecommendListActivity activity;

    public TypeItemObserver(TaskFinishedWithRecommendListActivity activity, String itemId, String extra) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<PaintingTaskBrief> resource) {
        if (resource != null && resource.isOk()) {
            // Only the field is written here; the activity must read recommendTask itself.
            activity.recommendTask = resource.data;
        }
    }
}
