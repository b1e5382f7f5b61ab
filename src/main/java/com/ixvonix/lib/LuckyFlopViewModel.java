/*
 * Holds one integer status as live data, starting at 0. Because setStatus uses setValue, it must
 * be called on the main thread.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The lucky-flop state of the discover page (1: the drawn card is claimed). */
public final class LuckyFlopViewModel extends ViewModel {
   public final MutableLiveData<Integer> status = new MutableLiveData<>(0);

   public void setStatus(int value) {
      status.setValue(value);
   }
}
