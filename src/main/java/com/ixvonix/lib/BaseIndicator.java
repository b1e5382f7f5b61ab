/*
 * Makes a Drawable that is also Animatable: start creates the subclass's animators on the first
 * call and restarts them on later ones, and stop ends them. The animators change scale and alpha.
 * draw applies alpha to the shared paint and then calls the two-argument draw, which subclasses
 * may override; the base version fills a circle.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A loading indicator drawn as a drawable: subclasses create the animators that drive its scale
 * and alpha, and draw with the indicator's paint; the base draws a circle filling the bounds, scaled by
 * the current scale.
 */
public abstract class BaseIndicator extends Drawable implements Animatable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float scale = 1.0f;
    public int alpha = 255;
    private ArrayList<ValueAnimator> animators;

    public BaseIndicator() {
        paint.setColor(Color.WHITE);
    }

    /** Creates (and starts) the animators of this indicator. */
    public abstract ArrayList createAnimators();

    @Override
    public void draw(Canvas canvas) {
        paint.setAlpha(alpha);
        draw(canvas, paint);
    }

    public void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        // Half the shorter side less the stroke width: bounds of 100 by 60 with stroke 0 give 30,
        // drawn at 15 when scale is 0.5.
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0f - paint.getStrokeWidth();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * scale, paint);
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = createAnimators();
        } else {
            for (ValueAnimator animator : animators) animator.start();
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        // Judged by the first animator only; no list yet, or an empty one, reads as stopped.
        return animators != null && !animators.isEmpty() && animators.get(0).isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only stored; draw applies it to the paint, so the next frame shows it.
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
