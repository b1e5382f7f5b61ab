/*
 * Checks the offsets GridSpacingDecoration gives a single item.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

   @Test
   public void givesAnItemRightTopAndBottomSpacing() {
      RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
      View item = new View(RuntimeEnvironment.getApplication());
      item.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
      Rect offsets = new Rect();
      new GridSpacingDecoration(8, 4).getItemOffsets(offsets, item, parent, new RecyclerView.State());
      // With arguments 8 and 4, the top and bottom get 8, the right gets 4 and the left 0.
      assertEquals(new Rect(0, 8, 4, 8), offsets);
   }
}
