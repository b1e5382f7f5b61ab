package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import com.norsalix.art.activity.ActivityViewModelStoreProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Store producers of the screens' view models, told apart by their number. */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProducer(ComponentActivity activity, int type) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // 5: SelectThemeActivity, the activity's own store.
      return new ActivityViewModelStoreProvider(activity).invoke();
   }
}
