/*
 * Loads one store list synchronously in the constructor, so the LiveData already holds a success
 * or error Resource when the screen first observes it. StoreListViewModelFactory supplies the list
 * id and category.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

import java.io.IOException;
import java.util.List;

/** One picture list of the store, read from assets/store/LIST_ID.json; an unknown list id is an error. */
public final class StoreListViewModel extends AndroidViewModel {
   private final MutableLiveData<Resource<List<PaintingTaskBrief>>> listData = new MutableLiveData<>();

   public StoreListViewModel(Application application, String listId, String category) {
      super(application);
      try {
         // The asset path is category/listId.json; for example, category "store" and id "a" read
         // store/a.json.
         listData.setValue(Resource.Companion.success(StoreDataFiles.readBriefs(application, category + "/" + listId + ".json")));
      } catch (IOException e) {
         // A missing asset becomes an error Resource with no data instead of an exception, and its
         // message names the category and the list.
         listData.setValue(Resource.Companion.error(null, "no " + category + " list " + listId));
      }
   }

   public LiveData<Resource<List<PaintingTaskBrief>>> getListData() {
      return listData;
   }
}
