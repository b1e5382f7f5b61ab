/*
 * Broadcasts change notices as type strings through one static MutableLiveData. All four entry
 * points end in notifyChanged, so observers cannot tell which entry point was used.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Tells the screens that something changed: each notice posts its type ("type_shared_preference",
 * "type_settings", "type_unlock_task", ...) to {@link #changes}, which observers watch.
 */
public final class SharedPrefsNotifier {
   public static final SharedPrefsNotifier INSTANCE = new SharedPrefsNotifier();
   public static final MutableLiveData<String> changes = new MutableLiveData<>();

   public static void notifyChanged(Context context, String type) {
      // On the main thread, setValue delivers at once; on other threads, postValue queues the
      // value, and several posts made before it runs collapse to the last type.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         changes.setValue(type);
      } else {
         changes.postValue(type);
      }
   }

   public static void notifyPrefChanged(Context context, String type) {
      notifyChanged(context, type);
   }

   public static void post(Context context, String type) {
      notifyChanged(context, type);
   }

   public static void handleResult(Context context, String type) {
      notifyChanged(context, type);
   }

   /** The signed-in state that the account code stores under "prefIsLogin". */
   public static boolean isLoggedIn() {
      // Returns false when the key was never written.
      return PrefsHelper.getBoolean("prefIsLogin", false);
   }
}
