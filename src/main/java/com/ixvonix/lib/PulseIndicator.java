/*
 * Drives a looping pulse. createAnimators builds two one-second linear animators that repeat
 * forever, a float from 0 to 1 for a scale listener and an int from 0 to 255 for an alpha
 * listener. draw sets a 3-pixel stroke and then draws through the base class.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public final class PulseIndicator extends BaseIndicator {
    @Override
    public final ArrayList createAnimators() {
        ArrayList arrayList = new ArrayList();
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setDuration(1000L);
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ofFloat.addUpdateListener(new PulseScaleListener(this));
        // Both animators start here, before the list is returned. At 500 ms the float is 0.5 and
        // the int is about 127.
        ofFloat.start();
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 255);
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.setDuration(1000L);
        ofInt.setRepeatCount(ValueAnimator.INFINITE);
        ofInt.addUpdateListener(new PulseAlphaListener(this));
        ofInt.start();
        arrayList.add(ofFloat);
        arrayList.add(ofInt);
        return arrayList;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // These calls change the Paint passed in, so the style and width stay in effect for
        // anything drawn with it later.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        super.draw(canvas, paint);
    }
}
