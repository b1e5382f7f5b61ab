/*
 * Resolves what a fragment needs by class. View-model classes come from the fragment's own
 * ViewModelProvider; any other type is found by walking up the parent-fragment chain.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Finds what a fragment's parent offers: its view model of a class, or a fragment of a type. */
public final class FragmentLookup {

    /** The fragment's view model of that class; for another type, as findFragment. */
    public static <T> T find(Class<T> type, Fragment fragment) {
        if (ViewModel.class.isAssignableFrom(type)) {
            // The provider is scoped to this fragment, so repeated calls return one instance while
            // the fragment lives. The unchecked casts rest on the isAssignableFrom test above.
            return (T) new ViewModelProvider(fragment).get((Class<? extends ViewModel>) type);
        }
        return findFragment(type, fragment);
    }

    /** The fragment itself or its nearest parent that is of that type, else null. */
    public static <T> T findFragment(Class<T> type, Fragment fragment) {
        // The walk stops after the top-level fragment, whose parent is null; the hosting activity
        // is never tested.
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
