/*
 * A thin view model that forwards reward hints to the shared HintManager and holds no state of its
 * own.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The hints of the reward screens; they are kept by HintManager. */
public class HintViewModel extends AndroidViewModel {

    public HintViewModel(Application application) {
        super(application);
    }

    public void addHints(int count) {
        HintManager.INSTANCE.addRewardHints(count);
    }
}
