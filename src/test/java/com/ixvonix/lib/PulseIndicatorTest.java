/*
 * Checks that PulseIndicator's animators drive its scale and alpha fields and that draw strokes
 * one centred circle from them. A Canvas subclass records drawCircle's centre x, radius, paint
 * alpha and paint.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PulseIndicatorTest {

   @Test
   public void drawsAStrokedPulseWhoseScaleAndAlphaFollowTheAnimators() {
      PulseIndicator indicator = new PulseIndicator();
      indicator.setBounds(0, 0, 100, 100);
      List<ValueAnimator> animators = indicator.createAnimators();
      for (ValueAnimator animator : animators) {
         // Every animator is set to the same play time of 250 ms.
         animator.setCurrentPlayTime(250);
      }
      // At that point scale reads 0.25 and alpha 63, which is 255 × 0.25 = 63.75 rounded down.
      assertEquals(0.25f, indicator.scale, 0f);
      assertEquals(63, indicator.alpha);

      float[] drawn = new float[3];
      Paint[] paint = new Paint[1];
      Canvas canvas = new Canvas() {
         @Override
         public void drawCircle(float cx, float cy, float radius, Paint p) {
            drawn[0] = cx;
            drawn[1] = radius;
            drawn[2] = p.getAlpha();
            paint[0] = p;
         }
      };
      indicator.draw(canvas);
      assertEquals(Paint.Style.STROKE, paint[0].getStyle());
      assertEquals(3f, paint[0].getStrokeWidth(), 0f);
      // The centre is half of the 100-wide bounds.
      assertEquals(50f, drawn[0], 0f);
      // The radius is half the width less the 3-pixel stroke, times scale: (50 - 3) × 0.25 =
      // 11.75.
      assertEquals((50f - 3f) * 0.25f, drawn[1], 0.001f);
      assertEquals(63, (int) drawn[2]);
   }
}
