/*
 * Draws a bitmap scaled to the view's width and blends it with a mask of rectangular leaves, each
 * revealed by ratio percent from its right or bottom edge. The mask is rebuilt on every draw from
 * orientation, leafCount and ratio, then combined with the image using mode inside a separate
 * layer. Only setRatio invalidates the view, so the other setters take effect on the next redraw.
 * Touch events are reported to DetectTouchUtils before normal dispatch.
 */
package com.ixvonix.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("DrawAllocation")
public final class SplitRevealView extends View {

    /**
     * Orientation of the reveal effect: 0 lays the leaves out horizontally, any other value
     * vertically.
     */
    public int orientation = 0;

    /**
     * Number of leaves the view is divided into.
     */
    public int leafCount = 0;

    /**
     * Blend mode used when the mask, as source, is drawn over the already drawn image, as
     * destination.
     */
    @NotNull
    public PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;

    @Nullable
    public Bitmap imageBitmap = null;

    /**
     * Revealed part of each leaf, in percent.
     */
    public int ratio = 0;

    /**
     * Shared by the mask rectangles and the final blend; its xfermode is cleared after blending so
     * the next frame's rectangles draw normally.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Like setLeafCount and setOrientation, this only stores the value and does not request a
     * redraw.
     */
    public final void setImageBitmap(@Nullable Bitmap value) {
        imageBitmap = value;
    }

    public final void setLeafCount(int value) {
        leafCount = value;
    }

    public final void setMode(@NotNull PorterDuff.Mode value) {
        Intrinsics.checkNotNullParameter(value, "mode");
        mode = value;
    }

    public final void setOrientation(int value) {
        orientation = value;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Without a bitmap nothing is drawn, not even the mask.
        if (imageBitmap == null) return;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        canvas.drawColor(Color.TRANSPARENT);

        Bitmap targetBitmap = Bitmap.createBitmap(width, height, imageBitmap.getConfig());
        Canvas tmpCanvas = new Canvas(targetBitmap);

        // With leafCount 0 the loop is skipped, the mask stays empty and no division by zero
        // happens.
        for (int index = 0; index < leafCount; index++) {
            if (orientation == 0) {
                // Example: width 100, 3 leaves, ratio 50 gives leafSize 34, and rectangles
                // 83..100, 49..66 and 15..32, each growing leftward from its leaf's right edge.
                int leafSize = (int)Math.ceil(width * 1.0F / (float)leafCount);
                int currentRight = width - leafSize * index;
                int currentLeft = currentRight - leafSize * ratio / 100;
                tmpCanvas.drawRect(currentLeft, 0, currentRight, height, paint);
            } else {
                int leafSize = (int)Math.ceil(height * 1.0F / (float)leafCount);
                int currentBottom = height - leafSize * index;
                int currentTop = currentBottom - leafSize * ratio / 100;
                tmpCanvas.drawRect(0, currentTop, width, currentBottom, paint);
            }
        }

        // The layer keeps the blend between mask and image only, so the mode does not also combine
        // with whatever lies behind the view.
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        int widthFrom = imageBitmap.getWidth();
        int heightFrom = imageBitmap.getHeight();
        Rect rectFrom = new Rect(0, 0, widthFrom, heightFrom);

        int widthTo = width;
        // Keeps the aspect ratio: a 200x100 bitmap in a 400-wide view is drawn 400x200, and
        // anything below the view's height is clipped.
        int heightTo = (width * imageBitmap.getHeight()) / imageBitmap.getWidth();
        Rect rectTo = new Rect(0, 0, widthTo, heightTo);

        canvas.drawBitmap(imageBitmap, rectFrom, rectTo, null);

        // The leaf mask is composed over the bitmap with mode.
        paint.setXfermode(new PorterDuffXfermode(mode));
        canvas.drawBitmap(targetBitmap, 0, 0, paint);
        paint.setXfermode(null);
        canvas.restore();
    }

    public final void setRatio(int value) {
        ratio = value;
        // Redraws at once, so repeated calls animate the reveal.
        invalidate();
    }

    /**
     * Takes a non-null attribute set, so the view is built through XML inflation.
     */
    public SplitRevealView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event under the "bolts" tag, then dispatches normally; the returned result
        // is unchanged.
        DetectTouchUtils.viewOnTouch("bolts", this, ev);
        return super.dispatchTouchEvent(ev);
    }

}
