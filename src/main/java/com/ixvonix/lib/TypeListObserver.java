/*
 * Copies a successfully loaded recommend list into the activity's recommendList field.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBriefList;

/** Hands a loaded recommend list to the screen (action 0). */
public final class TypeListObserver implements Observer<Resource<PaintingTaskBriefList>> {
    public final int action;
    public final TaskFinishedWithRecommendListActivity activity;

    public TypeListObserver(int action, TaskFinishedWithRecommendListActivity activity, String extra) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<PaintingTaskBriefList> resource) {
        // Only action 0 does anything. Any other action number, a null value, or a Resource for
        // which isOk is false leaves the field untouched.
        if (action == 0 && resource != null && resource.isOk()) {
            activity.recommendList = resource.data;
        }
    }
}
