/*
 * Adds nothing to Fragment itself; only the result callback type, which reports a single success
 * flag, lives here.
 */
package com.norsalix.art.activity.fragment;

import androidx.fragment.app.Fragment;

/** The purchase screen's fragment; its hosts hear the outcome through {@link PurchaseResultListener}. */
public class PurchaseFragment extends Fragment {

   public interface PurchaseResultListener {
      void onResult(boolean success);
   }
}
