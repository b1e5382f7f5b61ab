/*
 * Scopes the lucky flop state to this fragment: ViewModelProvider returns the same
 * LuckyFlopViewModel on each call for as long as the fragment lives.
 */
package com.norsalix.art.activity.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.LuckyFlopViewModel;

/** The discover page, as far as the lucky flop uses it: it hosts the dialog and its state. */
public class DiscoverFragment extends Fragment {
   public static final int INITIAL_POSITION = 0;

   public LuckyFlopViewModel getLuckyFlopViewModel() {
      return new ViewModelProvider(this).get(LuckyFlopViewModel.class);
   }
}
