/*
 * Draws a SplitRevealView over a red bitmap into a real bitmap and checks which columns its black
 * leaves cover.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplitRevealViewTest {

   @Test
   public void drawsTheLeavesOverTheBitmap() {
      SplitRevealView view = new SplitRevealView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
      Bitmap image = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
      image.eraseColor(Color.RED);
      view.setImageBitmap(image);
      // Two leaves across 100 pixels make each leaf 50 wide.
      view.setLeafCount(2);
      view.setRatio(50);
      // An exact 100 × 100 measure and layout give the view the size its leaf widths come from.
      view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
      view.layout(0, 0, 100, 100);
      Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(drawn));
      // leaves of 50 counted from the right, each half revealed: 75..100 and 25..50
      assertEquals(Color.BLACK, drawn.getPixel(90, 10));
      assertEquals(Color.BLACK, drawn.getPixel(40, 10));
      assertEquals(Color.RED, drawn.getPixel(60, 10));
      assertEquals(Color.RED, drawn.getPixel(10, 10));
   }
}
