/*
 * Holds the crash list screen's root, back button and list so the activity reaches them by field
 * instead of looking them up. getRoot returns the ConstraintLayout passed to the constructor,
 * which is the view the screen shows.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_crash_list_layout. */
public final class CrashListBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final AppCompatImageView ivBack;
   public final RecyclerView rvContent;

   public CrashListBinding(ConstraintLayout rootView, AppCompatImageView ivBack, RecyclerView rvContent, AppCompatTextView tvTitle) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.rvContent = rvContent;
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
