/*
 * Only adds a way to recolour the title child once the layout has inflated it.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.color.by.numbers.halloween.painting.R;

/** A product row of the store (hint packs, remove ads); its children come from the layout. */
public class HalloweenPromotionStoreHintsPlanView extends LinearLayout {

   public HalloweenPromotionStoreHintsPlanView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * colorRes is a colour resource id, resolved with Context.getColor. Without a tv_title child,
    * nothing happens.
    */
   public void setTitleTextColor(int colorRes) {
      TextView title = findViewById(R.id.tv_title);
      if (title != null) {
         title.setTextColor(getContext().getColor(colorRes));
      }
   }
}
