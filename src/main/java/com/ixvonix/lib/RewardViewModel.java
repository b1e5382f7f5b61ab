package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The reward cards a fragment offers, and the ids of those already drawn. */
public final class RewardViewModel extends ViewModel {
   public final MutableLiveData<List<PaintingTaskBrief>> rewardTasks = new MutableLiveData<>(new ArrayList<>());
   public final MutableLiveData<Set<String>> rewardedTaskIds = new MutableLiveData<>(new HashSet<>());

   /** Moves the task out of the offered cards into the rewarded ids. */
   public void markRewarded(String id) {
      List<PaintingTaskBrief> tasks = new ArrayList<>(rewardTasks.getValue());
      tasks.removeIf(task -> id.equals(task.getId()));
      rewardTasks.setValue(tasks);
      Set<String> ids = new HashSet<>(rewardedTaskIds.getValue());
      ids.add(id);
      rewardedTaskIds.setValue(ids);
   }
}
