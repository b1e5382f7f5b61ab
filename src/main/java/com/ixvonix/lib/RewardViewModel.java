/*
 * Keeps the rewarded task ids as a live set that starts empty.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashSet;
import java.util.Set;

/** The ids of the reward cards a fragment has already drawn. */
public final class RewardViewModel extends ViewModel {
   public final MutableLiveData<Set<String>> rewardedTaskIds = new MutableLiveData<>(new HashSet<>());

   /** Adds the task to the rewarded ids. */
   public void markRewarded(String id) {
      // The set is copied and the copy is set, so observers get a new object on each change; an id
      // already present is stored once but still triggers a notification.
      Set<String> ids = new HashSet<>(rewardedTaskIds.getValue());
      ids.add(id);
      rewardedTaskIds.setValue(ids);
   }
}
