/*
 * Keeps LoadingView's centred spinner and puts it on a light grey background.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/** The grey placeholder shown over an item until its image has loaded. */
public class ItemLoadingView extends LoadingView {

    public ItemLoadingView(Context context) {
        // Delegates with null attributes, so code-built and inflated views look the same.
        this(context, null);
    }

    public ItemLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }
}
