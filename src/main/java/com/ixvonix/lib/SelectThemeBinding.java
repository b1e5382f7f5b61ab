/*
 * Holds three views of the theme selection layout for the screen to use. getRoot returns the root
 * view, as the ViewBinding contract requires.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_select_theme (type 5): the root, iv_close and tv_choose. */
public final class SelectThemeBinding implements ViewBinding {
   public final View rootView;
   public final View ivClose;
   public final View tvChoose;

   public SelectThemeBinding(View rootView, View ivClose, View clRoot, View tvChoose, int type) {
      this.rootView = rootView;
      this.ivClose = ivClose;
      this.tvChoose = tvChoose;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
