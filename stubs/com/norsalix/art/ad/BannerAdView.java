// Stand-in for the app's banner ad view (an ad service, not rebuilt here): an empty view that
// follows its screen's lifecycle and loads no ad.
package com.norsalix.art.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

public class BannerAdView extends FrameLayout implements DefaultLifecycleObserver {

   public BannerAdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
