/*
 * Gives the app's dialogs a shared setup: initDialog applies a no-title style with the transparent
 * theme.
 */
package com.norsalix.art.activity.fragment;

import androidx.fragment.app.DialogFragment;

import com.color.by.numbers.halloween.painting.R;

/** The base of the app's dialogs. */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Gives the dialog no title and the transparent theme; call it in onCreate. */
    public void initDialog() {
        // This must run before the dialog is built, which is why subclasses call it from onCreate.
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
    }
}
