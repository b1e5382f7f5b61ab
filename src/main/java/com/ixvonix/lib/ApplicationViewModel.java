/*
 * Keeps the diamond total in the preferences as the source and mirrors it in rewardLiveData;
 * addDiamonds reads the stored count, adds, writes back and then posts the sum.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** The player's diamonds: the total is kept in the preferences and shown through rewardLiveData. */
public class ApplicationViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> rewardLiveData;

    public ApplicationViewModel(Application application) {
        super(application);
        rewardLiveData = new MutableLiveData<>(PrefsHelper.getInt(application, 0, "prefDiamondCount"));
    }

    public void addDiamonds(int count) {
        // A missing key reads as 0, so a first addDiamonds(5) stores and shows 5.
        int total = PrefsHelper.getInt(getApplication(), 0, "prefDiamondCount") + count;
        PrefsHelper.putInt(total, "prefDiamondCount");
        rewardLiveData.setValue(total);
    }
}
