/*
 * Sets a dialog window's background, flags and size in one call.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/** Styles a dialog's window. */
public final class WindowStyler {

    /**
     * Makes the window see-through and adds the given window flags (0 for none); width mode 1
     * stretches it to the screen's width, 0 keeps it wrapped to its content.
     */
    public static void styleWindow(int flags, Window window, int widthMode) {
        // The transparent background lets the dialog layout's own shape show instead of the
        // theme's window background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (flags != 0) {
            window.addFlags(flags);
        }
        // Height always wraps its content, and any widthMode other than 1 wraps the width too.
        window.setLayout(widthMode == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
