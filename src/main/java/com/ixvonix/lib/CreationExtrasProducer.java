package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import com.norsalix.art.activity.ActivityCreationExtrasProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creation-extras producers of the screens' view models, told apart by their number. */
public final class CreationExtrasProducer extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public CreationExtrasProducer(ComponentActivity activity, int type) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // 5: SelectThemeActivity, the activity's default extras.
      return new ActivityCreationExtrasProvider(activity).invoke();
   }
}
