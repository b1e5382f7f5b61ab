/*
 * Animation listener that sets the given view to GONE when the animation ends, so it no longer
 * takes layout space; start and repeat events do nothing.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
   public final View view;

   public HideOnAnimationEndListener(View view) {
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(@Nullable Animation animation) {
      view.setVisibility(View.GONE);
   }

   @Override
   public final void onAnimationRepeat(@Nullable Animation animation) {
   }

   @Override
   public final void onAnimationStart(@Nullable Animation animation) {
   }
}
