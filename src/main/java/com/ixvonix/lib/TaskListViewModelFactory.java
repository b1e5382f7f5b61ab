/*
 * Builds the no-argument TaskListViewModel for any requested class; cast throws ClassCastException
 * if the class asked for is not a supertype of it.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the TaskListViewModel. */
public final class TaskListViewModelFactory implements ViewModelProvider.Factory {
   @NonNull
   @Override
   public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return modelClass.cast(new TaskListViewModel());
   }
}
