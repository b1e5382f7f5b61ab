/*
 * Builds the title, price and struck original price in code, and stays hidden until either price
 * setter runs. Billing state reaches it through the observers it creates. These read the purchase
 * from BillingViewModel rather than from the emitted value.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.color.by.numbers.halloween.painting.R;
import com.ixvonix.lib.BillingViewModel;

/** The stores' remove-ads card: its price, the struck original price, and "owned" once bought; hidden until priced. */
public class PromotionRemoveAdsView extends LinearLayout {
   public final TextView priceText;
   public final TextView originalPriceText;

   public PromotionRemoveAdsView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(VERTICAL);
      // shown once it has a price
      setVisibility(GONE);
      TextView title = new TextView(context);
      title.setText(R.string.store_remove_ads);
      addView(title);
      priceText = new TextView(context);
      priceText.setBackgroundResource(R.drawable.bg_subscribe_button);
      // Opaque white as an ARGB int.
      priceText.setTextColor(0xFFFFFFFF);
      addView(priceText);
      originalPriceText = new TextView(context);
      originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      addView(originalPriceText);
   }

   /**
    * Either setter reveals the card, whatever text it is given.
    */
   public void setPrice(String price) {
      priceText.setText(price);
      setVisibility(VISIBLE);
   }

   public void setOriginalPrice(String price) {
      originalPriceText.setText(price);
      setVisibility(VISIBLE);
   }

   /** On every state change: shows "owned" and stops selling once remove-ads is bought. */
   public Observer<Object> createStateObserver(BillingViewModel billingViewModel) {
      return state -> {
         boolean owned = billingViewModel.isRemoveAdsPurchased();
         setEnabled(!owned);
         setClickable(!owned);
         // Only the owned case changes text. If ownership is lost, the card re-enables but keeps
         // "owned" until setPrice runs again.
         if (owned) {
            priceText.setText(R.string.store_owned);
         }
      };
   }

   public Observer<Object> createLockStateObserver(BillingViewModel billingViewModel) {
      // Same observer as createStateObserver, so both billing streams update the card alike.
      return createStateObserver(billingViewModel);
   }
}
