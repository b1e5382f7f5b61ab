package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Small helpers the screens share. */
public final class CommonUtils {

   /** The owner's view model of the given class, created on first use. */
   public static <T extends ViewModel> T getViewModel(Class<T> modelClass, ViewModelStoreOwner owner) {
      return new ViewModelProvider(owner).get(modelClass);
   }

   public static void setClickListener(View view, View.OnClickListener listener) {
      view.setOnClickListener(listener);
   }
}
