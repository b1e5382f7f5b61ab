/*
 * Shows a toast pinned to the bottom centre; it does not return it.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

/** The short notice after something was gained, e.g. kind "unlock". */
public final class UnlockFeedback {

    /** Shows the notice for the kind, long or short, raised offsetDp above the bottom. */
    public static void show(Activity activity, String kind, boolean longDuration, int offsetDp) {
        // Only the kind "unlock" gets fixed text; any other kind is shown as given.
        String text = "unlock".equals(kind) ? "Unlocked" : kind;
        Toast toast = Toast.makeText(activity, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // Converts dp to pixels with the screen density: 48 dp at density 2.0 is 96 px, and the
        // int cast drops any fraction.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                (int) (offsetDp * activity.getResources().getDisplayMetrics().density));
        toast.show();
    }
}
