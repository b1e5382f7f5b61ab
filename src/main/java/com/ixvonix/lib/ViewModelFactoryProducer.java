package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import com.norsalix.art.activity.ActivityViewModelFactoryProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The activity's default view-model factory, as {@link ActivityViewModelFactoryProvider}. */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelFactoryProducer(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return new ActivityViewModelFactoryProvider(activity).invoke();
   }
}
