/*
 * Loads the font once into a static field shared by every instance, so later views reuse it
 * instead of reading the asset again.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view in Roboto Medium (assets/fonts/Roboto-Medium.ttf). */
public class RobotoMediumTextView extends AppCompatTextView {
    private static Typeface robotoMedium;

    public RobotoMediumTextView(Context context) {
        this(context, null);
    }

    public RobotoMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (robotoMedium == null) {
            // Read from the assets of whichever view is built first.
            robotoMedium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        }
        setTypeface(robotoMedium);
    }
}
