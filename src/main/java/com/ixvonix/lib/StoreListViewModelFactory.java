/*
 * Carries the application, list id and category into StoreListViewModel, which has no no-argument
 * constructor that a default factory could call.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the StoreListViewModel of one list. */
public final class StoreListViewModelFactory implements ViewModelProvider.Factory {
   private final Application application;
   private final String listId;
   private final String category;

   public StoreListViewModelFactory(Application application, String listId, String category) {
      this.application = application;
      this.listId = listId;
      this.category = category;
   }

   @NonNull
   @Override
   public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // A StoreListViewModel is built whatever class is requested; cast throws ClassCastException
      // if that class is not a supertype of it.
      return modelClass.cast(new StoreListViewModel(application, listId, category));
   }
}
