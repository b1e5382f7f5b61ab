/*
 * Zero-argument function that calls its owner producer on each invocation and returns that owner's
 * ViewModelStore. The dialog pairs it with FragmentProvider to supply a ViewModelLazy.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public ViewModelStoreProvider(FragmentProvider ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      // The cast throws ClassCastException if the producer returns something that is not a
      // ViewModelStoreOwner.
      ViewModelStore store = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
      return store;
   }
}
